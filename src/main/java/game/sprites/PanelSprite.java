package game.sprites;

public class PanelSprite extends v4.GameObject {
    public float offsetX = 0.0f;

    public PanelSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    /**
     * The position is placed at (453 + offsetX, 92) from parentPos and must be re-run whenever the
     * parent moves.
     */
    public void attachTo(n1.g_2 parentPos) {
        n1.g_2 pos = this.position;
        pos.f = parentPos.f + 453.0f + this.offsetX;
        pos.g = parentPos.g + 92.0f;
    }

    public void draw(k1.b_2 batch, k1.c_2 region) {
        n1.g_2 pos = this.position;
        float x = pos.f;
        float y = pos.g;
        n1.f_2 bounds = this.bounds;
        batch.d(region, x, y, bounds.h, bounds.i);
    }
}
