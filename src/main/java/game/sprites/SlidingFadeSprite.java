package game.sprites;

public class SlidingFadeSprite extends v4.GameObject {
    /**
     * fadeIn is ignored while the sprite is visible, so a repeat call does not restart the 1.2 s
     * window.
     */
    public int state = 0;  // 0=hidden, 1=visible
    public float time = 0.0f;
    public final n1.g_2 target;

    public SlidingFadeSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.target = new n1.g_2(x, y);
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
        // Ease towards target position
        n1.g_2 pos = this.position;
        // Easing runs even while the sprite is hidden, at 2% of the gap per call.
        float dx = this.target.f - pos.f;
        pos.f += 0.02f * dx;

        // Update timer for state
        if (this.state != 0) {
            this.time += delta;
            if (this.state == 1 && this.time > 1.2f) {
                this.state = 0;  // Mark as hidden after 1.2 seconds
            }
        }
    }
}
