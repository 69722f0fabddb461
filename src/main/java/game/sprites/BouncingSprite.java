package game.sprites;

import java.util.Random;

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
    public final n1.g_2 startPosition;
    public final n1.g_2 velocity;

    public BouncingSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.startPosition = new n1.g_2(x, y);
        this.velocity = new n1.g_2(0.0f, 0.0f);
    }

    /**
     * Respawn only happens once y passes the screen height. It resets delay but not timer.
     */
    public void respawn() {
        // If sprite falls below screen
        if (this.position.g > v4.ScreenSize.height()) {
            // Randomly choose direction
            Random rand = new Random();
            float direction = (rand.nextInt(2) == 0) ? 1.0f : -1.0f;
            
            // Respawn at top center
            n1.g_2 pos = this.position;
            pos.f = v4.ScreenSize.width() / 2.0f;
            // The new y lies in [-50, -30), just above the top edge.
            pos.g = -(rand.nextFloat() * 20.0f) - 30.0f;
            
            // Set horizontal and vertical velocity
            n1.g_2 vel = this.currentVelocity;
            // Horizontal speed is 50 to 110 in a random direction, and vertical speed is 200 to
            // 250.
            vel.f = direction * ((rand.nextFloat() * 60.0f) + 50.0f);
            vel.g = (rand.nextFloat() * 50.0f) + 200.0f;
            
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
            this.currentVelocity.a(this.acceleration.f, this.acceleration.g);
            
            // Update position based on velocity
            n1.g_2 pos = this.position;
            n1.g_2 vel = this.currentVelocity;
            pos.a(vel.f * delta, vel.g * delta);
            
            // Update bounds to match position
            n1.f_2 bounds = this.bounds;
            n1.g_2 pos2 = this.position;
            // Bounds must follow position because they are the size source for draw and the
            // object's rectangle.
            bounds.f = pos2.f;
            bounds.g = pos2.g;
            
            // Check if needs respawn
            this.respawn();
        }
    }

    public void draw(k1.b_2 batch, k1.c_2 region) {
        n1.g_2 pos = this.position;
        float x = pos.f;
        float y = pos.g;
        n1.f_2 bounds = this.bounds;
        batch.d(region, x, y, bounds.h, bounds.i);
    }
}
