/*
 * Moves a sprite in a straight line at currentVelocity after an initial wait, and wraps it to the
 * opposite side once it passes a 32-pixel margin beyond either horizontal edge. Each wrap resets
 * currentVelocity from the velocity field. The icon field must be set before draw is called.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class ScrollingSprite extends v4.GameObject {
    public TextureRegion icon;
    public int frame = 0;
    public float frameTime = 0.0f;
    public float frameDuration = 1.0f;
    public float elapsed = 0.0f;
    /**
     * Sets how long to wait before motion starts, while elapsed counts up to it; with the default
     * of 0, movement starts on the first call.
     */
    public float duration = 0.0f;
    public final Vector2 startPosition;
    public final Vector2 velocity;
    public final int screenWidth;
    public final int screenHeight;

    public ScrollingSprite(float x, float y, float width, float height, int screenWidth, int screenHeight) {
        super(x, y, width, height);
        this.startPosition = new Vector2(x, y);
        this.velocity = new Vector2(0.0f, 0.0f);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public void wrapAround() {
        float width = bounds.width;
        
        // Wrap horizontally
        if (position.x < -width - 32.0f) {
            // With a width of 40 and an 800-wide screen, the sprite wraps once x < -72 and
            // reappears at x = 800, just past the right edge.
            position.x = screenWidth;
            currentVelocity.x = velocity.x;
            currentVelocity.y = velocity.y;
        }
        if (position.x > screenWidth + 32) {
            // Re-entering at -width starts the sprite fully off the left edge.
            position.x = -width;
            currentVelocity.x = velocity.x;
            currentVelocity.y = velocity.y;
        }
    }

    public void move(float delta) {
        if (elapsed < duration) {
            elapsed += delta;
        } else {
            // Update position based on velocity
            // Unlike BouncingSprite, no acceleration is applied here.
            position.add(currentVelocity.x * delta, currentVelocity.y * delta);
            
            // Update bounds to match position
            bounds.x = position.x;
            bounds.y = position.y;
            
            // Check if needs to wrap
            wrapAround();
        }
    }

    public void draw(SpriteBatch batch) {
        batch.draw(icon, position.x, position.y, bounds.width, bounds.height);
    }
}
