package game.sprites;

/**
 * The sprite shows for 1.2 s after fadeIn and then hides. The anchor is set only at construction.
 */
public class FadeSprite extends v4.GameObject {
    public int state = 0;
    public float time = 0.0f;
    public final n1.g_2 anchor;

    public FadeSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.anchor = new n1.g_2(x, y);
    }

    public void fadeIn() {
        if (this.state == 1) return;
        this.state = 1;
        this.time = 0.0f;
    }

    public void draw(k1.b_2 batch, k1.c_2 region) {
        if (this.state == 0) return;

        n1.g_2 pos = this.position;
        float x = pos.f;
        float y = pos.g;
        n1.f_2 bounds = this.bounds;
        batch.d(region, x, y, bounds.h, bounds.i);
    }

    public void update(float delta) {
        // The timer stops while the sprite is hidden. fadeIn resets it to 0.
        if (this.state == 0) return;
        this.time += delta;
        if (this.state == 1) {
            if (this.time > 1.2f) {
                this.state = 0;  // Hide after 1.2 seconds
            }
        }
    }
}
