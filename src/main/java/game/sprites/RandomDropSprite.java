/*
 * Shows a sprite for 1.2 seconds after start, jumping to a new random x on every update while it
 * is visible; y is never changed. State 0 is hidden and 1 is visible, and both draw and update do
 * nothing while hidden.
 */
package game.sprites;

import java.util.Random;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class RandomDropSprite extends v4.GameObject {
    public int state = 0;
    public float time = 0.0f;
    public Random random = new Random();
    public final Vector2 anchor;

    public RandomDropSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.anchor = new Vector2(x, y);
    }

    public void start() {
        // Calling start while the sprite is already visible keeps the running clock.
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

        // Random horizontal position within screen bounds
        // x is uniform in [50 - w/2, screenWidth - w/2), so the sprite's centre stays at least 50
        // from the left edge.
        position.x = (this.random.nextFloat() * (v4.ScreenSize.width() - 50.0f)) + 50.0f - (this.bounds.width / 2.0f);

        // The x jump comes before the time check, so the update that hides the sprite still moves
        // it once.
        this.time += delta;
        if (this.state == 1) {
            if (this.time > 1.2f) {
                this.state = 0;
            }
        }
    }
}
