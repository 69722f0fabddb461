package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class SlidingFadeSprite extends v4.GameObject {
    /**
     * fadeIn is ignored while the sprite is visible, so a repeat call does not restart the 1.2 s
     * window.
     */
    public int state = 0;  // 0=hidden, 1=visible
    public float time = 0.0f;
    public final Vector2 target;

    public SlidingFadeSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.target = new Vector2(x, y);
    }

    public void fadeIn() {
        if (this.state == 1) return;
        this.state = 1;
        this.time = 0.0f;
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        if (this.state == 0) return;

        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }

    public void update(float delta) {
        // Ease towards target position
        // Easing runs even while the sprite is hidden, at 2% of the gap per call.
        float dx = this.target.x - position.x;
        position.x += 0.02f * dx;

        // Update timer for state
        if (this.state != 0) {
            this.time += delta;
            if (this.state == 1 && this.time > 1.2f) {
                this.state = 0;  // Mark as hidden after 1.2 seconds
            }
        }
    }
}
