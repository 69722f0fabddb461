package game.sprites;

public class MediumEaseSprite extends v4.GameObject {
    public final n1.g_2 target;

    public MediumEaseSprite(float x, float y, float width, float height) {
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
        // Each call covers 3% of the gap; for example, 100 becomes 97.
        pos.f += 0.03f * dx;
    }
}
