/*
 * Draws whatever background BackgroundSelector last chose, and eases x toward target.x by closing
 * 1% of the remaining gap on each update call, whatever the frame time.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class EaseToTargetSprite extends v4.GameObject {
    public final Vector2 target;

    public EaseToTargetSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.target = new Vector2(x, y);
    }

    public void draw(SpriteBatch batch) {
        TextureRegion region = BackgroundSelector.selectedBackground;
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }

    /**
     * From x=0 toward a target of 100, x becomes 1, then 1.99; y is never changed.
     */
    public void update() {
        float dx = this.target.x - position.x;
        position.x += 0.01f * dx;
    }
}
