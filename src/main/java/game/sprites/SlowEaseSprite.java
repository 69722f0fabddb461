package game.sprites;

public class SlowEaseSprite extends v4.GameObject {
    public final n1.g_2 target;

    public SlowEaseSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.target = new n1.g_2(x, y);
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
        float dx = this.target.f - pos.f;
        // Each call covers 1% of the gap, so a gap of 100 becomes 99.
        pos.f += 0.01f * dx;
    }
}
