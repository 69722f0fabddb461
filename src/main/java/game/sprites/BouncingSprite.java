package game.sprites;

import java.util.Random;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * A sprite that moves under acceleration and respawns at the top centre
 * with a random velocity once it passes the screen height.
 */
public class BouncingSprite extends v4.GameObject {
    public int phase = 0;
    public float timer = 0.0f;
    public float scale = 1.0f;
    public float delay = 0.0f;
    public float maxDelay = 0.0f;
    public final Vector2 startPosition;
    public final Vector2 velocity;

    public BouncingSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.startPosition = new Vector2(x, y);
        this.velocity = new Vector2(0.0f, 0.0f);
    }

    /**
     * Respawn only happens once y passes the screen height. It resets delay but not timer.
     */
    public void respawn() {
        // If sprite falls below screen
        if (this.position.y > v4.ScreenSize.height()) {
            // Randomly choose direction
            Random rand = new Random();
            float direction = (rand.nextInt(2) == 0) ? 1.0f : -1.0f;
            
            // Respawn at top center
            position.x = v4.ScreenSize.width() / 2.0f;
            // The new y lies in [-50, -30), just above the top edge.
            position.y = -(rand.nextFloat() * 20.0f) - 30.0f;
            
            // Set horizontal and vertical velocity
            // Horizontal speed is 50 to 110 in a random direction, and vertical speed is 200 to
            // 250.
            currentVelocity.x = direction * ((rand.nextFloat() * 60.0f) + 50.0f);
            currentVelocity.y = (rand.nextFloat() * 50.0f) + 200.0f;
            
            // Reset delay timer
            this.delay = 0.0f;
        }
    }

    public void update(float delta) {
        // Nothing moves until delay reaches maxDelay. With the default of 0, motion starts on the
        // first update.
        if (this.delay < this.maxDelay) {
            this.delay += delta;
        } else {
            this.timer += delta;
            
            // Apply acceleration to velocity
            this.currentVelocity.add(this.acceleration.x, this.acceleration.y);
            
            // Update position based on velocity
            position.add(currentVelocity.x * delta, currentVelocity.y * delta);
            
            // Update bounds to match position
            // Bounds must follow position because they are the size source for draw and the
            // object's rectangle.
            bounds.x = position.x;
            bounds.y = position.y;
            
            // Check if needs respawn
            this.respawn();
        }
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }
}
