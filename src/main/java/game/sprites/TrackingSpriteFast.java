/*
 * Eases x toward targetPosition.x by 6% of the remaining gap on each update call, three times the
 * step of TrackingSprite, and draws the caller's region at the bounds size.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class TrackingSpriteFast extends v4.GameObject {
    public final Vector2 startPosition;
    public final Vector2 targetPosition;

    public TrackingSpriteFast(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.startPosition = new Vector2(x, y);
        this.targetPosition = new Vector2(x, y);
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }

    public void update() {
        float dx = this.targetPosition.x - position.x;
        // From 0 toward 100, x goes to 6, then 11.64.
        position.x += 0.06f * dx;
    }
}
