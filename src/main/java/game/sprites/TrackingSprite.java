/*
 * Eases x toward targetPosition.x by 2% of the remaining gap on each update call and draws the
 * caller's region at the bounds size; both stored positions start at the constructor's x and y.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class TrackingSprite extends v4.GameObject {
    public final Vector2 startPosition;
    public final Vector2 targetPosition;

    public TrackingSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.startPosition = new Vector2(x, y);
        this.targetPosition = new Vector2(x, y);
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }

    public void update() {
        // Smoothly move towards target position
        float dx = this.targetPosition.x - position.x;
        // From 0 toward 100, x goes to 2, then 3.96.
        position.x += 0.02f * dx;
    }
}
