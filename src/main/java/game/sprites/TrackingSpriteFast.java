package game.sprites;

/**
 * startPosition is only recorded; easing follows targetPosition on x.
 */
public class TrackingSpriteFast extends v4.GameObject {
    public final n1.g_2 startPosition;
    public final n1.g_2 targetPosition;

    public TrackingSpriteFast(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.startPosition = new n1.g_2(x, y);
        this.targetPosition = new n1.g_2(x, y);
    }

    public void draw(k1.b_2 batch, k1.c_2 region) {
        n1.g_2 pos = this.position;
        float x = pos.f;
        float y = pos.g;
        n1.f_2 bounds = this.bounds;
        batch.d(region, x, y, bounds.h, bounds.i);
    }

    public void update() {
        n1.g_2 pos = this.position;
        float dx = this.targetPosition.f - pos.f;
        // Each call covers 6% of the gap; for example, 100 becomes 94.
        pos.f += 0.06f * dx;
    }
}
