/*
 * Eases x toward target.x by 1% of the remaining gap on each update call, the same rate as
 * EaseToTargetSprite, but draws whatever region the caller passes.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class SlowEaseSprite extends v4.GameObject {
    public final Vector2 target;

    public SlowEaseSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.target = new Vector2(x, y);
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }

    /**
     * After 100 calls, about 63% of the starting gap is closed.
     */
    public void update() {
        float dx = this.target.x - position.x;
        position.x += 0.01f * dx;
    }
}
