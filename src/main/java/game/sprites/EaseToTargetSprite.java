package game.sprites;

/**
 * This sprite eases toward target on x only and draws whatever background BackgroundSelector last
 * chose.
 */
public class EaseToTargetSprite extends v4.GameObject {
    public final n1.g_2 target;

    public EaseToTargetSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.target = new n1.g_2(x, y);
    }

    public void draw(k1.b_2 batch) {
        // This is null until selectBackground has run at least once.
        k1.c_2 region = BackgroundSelector.selectedBackground;
        n1.g_2 pos = this.position;
        float x = pos.f;
        float y = pos.g;
        n1.f_2 bounds = this.bounds;
        batch.d(region, x, y, bounds.h, bounds.i);
    }

    public void update() {
        n1.g_2 pos = this.position;
        float dx = this.target.f - pos.f;
        // The sprite closes 1% of the remaining gap per call, independent of frame time. For
        // example, a gap of 100 becomes 99.
        pos.f += 0.01f * dx;
    }
}
