package game.sprites;

/**
 * This sprite moves at a constant velocity after an initial wait, and wraps across the screen
 * width it was given.
 */
public class ScrollingSprite extends v4.GameObject {
    public k1.c_2 icon;
    public int frame = 0;
    public float frameTime = 0.0f;
    public float frameDuration = 1.0f;
    public float elapsed = 0.0f;
    public float duration = 0.0f;
    public final n1.g_2 startPosition;
    public final n1.g_2 velocity;
    public final int screenWidth;
    public final int screenHeight;

    public ScrollingSprite(float x, float y, float width, float height, int screenWidth, int screenHeight) {
        super(x, y, width, height);
        this.startPosition = new n1.g_2(x, y);
        this.velocity = new n1.g_2(0.0f, 0.0f);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * On wrapping, currentVelocity is reset from velocity, so changes made to it during a pass are
     * lost.
     */
    public void wrapAround() {
        n1.g_2 pos = this.position;
        float width = bounds.h;
        
        // Wrap horizontally
        if (pos.f < -width - 32.0f) {
            pos.f = screenWidth;
            currentVelocity.f = velocity.f;
            currentVelocity.g = velocity.g;
        }
        if (pos.f > screenWidth + 32) {
            pos.f = -width;
            currentVelocity.f = velocity.f;
            currentVelocity.g = velocity.g;
        }
    }

    public void move(float delta) {
        // elapsed counts up to duration before any motion starts. With the default duration of 0,
        // movement is immediate.
        if (elapsed < duration) {
            elapsed += delta;
        } else {
            // Update position based on velocity
            n1.g_2 pos = this.position;
            n1.g_2 vel = currentVelocity;
            // Unlike BouncingSprite, no acceleration is applied here.
            pos.a(vel.f * delta, vel.g * delta);
            
            // Update bounds to match position
            n1.f_2 bounds = this.bounds;
            n1.g_2 pos2 = this.position;
            bounds.f = pos2.f;
            bounds.g = pos2.g;
            
            // Check if needs to wrap
            wrapAround();
        }
    }

    public void draw(k1.b_2 batch) {
        k1.c_2 region = this.icon;
        n1.g_2 pos = this.position;
        float x = pos.f;
        float y = pos.g;
        n1.f_2 bounds = this.bounds;
        batch.d(region, x, y, bounds.h, bounds.i);
    }
}
