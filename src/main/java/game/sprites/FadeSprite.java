/*
 * Shows a sprite for a fixed time. fadeIn makes it visible and restarts its clock, update hides it
 * again once more than 1.2 seconds have passed, and draw skips it while hidden. State 0 is hidden
 * and 1 is visible.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class FadeSprite extends v4.GameObject {
    public int state = 0;
    public float time = 0.0f;
    public final Vector2 anchor;

    public FadeSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.anchor = new Vector2(x, y);
    }

    public void fadeIn() {
        // A second call while the sprite is visible does not restart the 1.2 s clock.
        if (this.state == 1) return;
        this.state = 1;
        this.time = 0.0f;
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        if (this.state == 0) return;

        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }

    public void update(float delta) {
        if (this.state == 0) return;
        this.time += delta;
        if (this.state == 1) {
            if (this.time > 1.2f) {
                this.state = 0;  // Hide after 1.2 seconds
            }
        }
    }
}
