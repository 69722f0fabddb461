package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * This sprite moves at a constant velocity after an initial wait, and wraps across the screen
 * width it was given.
 */
public class ScrollingSprite extends v4.GameObject {
    public TextureRegion icon;
    public int frame = 0;
    public float frameTime = 0.0f;
    public float frameDuration = 1.0f;
    public float elapsed = 0.0f;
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

    /**
     * On wrapping, currentVelocity is reset from velocity, so changes made to it during a pass are
     * lost.
     */
    public void wrapAround() {
        Vector2 pos = this.position;
        float width = bounds.width;
        
        // Wrap horizontally
        if (pos.x < -width - 32.0f) {
            pos.x = screenWidth;
            currentVelocity.x = velocity.x;
            currentVelocity.y = velocity.y;
        }
        if (pos.x > screenWidth + 32) {
            pos.x = -width;
            currentVelocity.x = velocity.x;
            currentVelocity.y = velocity.y;
        }
    }

    public void move(float delta) {
        // elapsed counts up to duration before any motion starts. With the default duration of 0,
        // movement is immediate.
        if (elapsed < duration) {
            elapsed += delta;
        } else {
            // Update position based on velocity
            Vector2 pos = this.position;
            Vector2 vel = currentVelocity;
            // Unlike BouncingSprite, no acceleration is applied here.
            pos.add(vel.x * delta, vel.y * delta);
            
            // Update bounds to match position
            Rectangle bounds = this.bounds;
            Vector2 pos2 = this.position;
            bounds.x = pos2.x;
            bounds.y = pos2.y;
            
            // Check if needs to wrap
            wrapAround();
        }
    }

    public void draw(SpriteBatch batch) {
        TextureRegion region = this.icon;
        Vector2 pos = this.position;
        float x = pos.x;
        float y = pos.y;
        Rectangle bounds = this.bounds;
        batch.draw(region, x, y, bounds.width, bounds.height);
    }
}
