package game.sprites;

public class HudSprite extends v4.GameObject {
    public float offsetX = 0.0f;

    public HudSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    /**
     * The position is placed at a fixed offset of (328 + offsetX, 94) from parentPos. It must be
     * called again whenever the parent moves.
     */
    public void attachTo(n1.g_2 parentPos) {
        n1.g_2 pos = this.position;
        pos.f = parentPos.f + 328.0f + this.offsetX;
        pos.g = parentPos.g + 94.0f;
    }

    public void draw(k1.b_2 batch, k1.c_2 region) {
        n1.g_2 pos = this.position;
        float x = pos.f;
        float y = pos.g;
        n1.f_2 bounds = this.bounds;
        batch.d(region, x, y, bounds.h, bounds.i);
    }
}
