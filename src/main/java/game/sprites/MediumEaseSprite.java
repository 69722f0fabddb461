/*
 * Eases x toward target.x by 3% of the remaining gap on each update call, whatever the frame time;
 * y stays where it was set.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class MediumEaseSprite extends v4.GameObject {
    public final Vector2 target;

    public MediumEaseSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.target = new Vector2(x, y);
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }

    /**
     * From 0 toward 100, x becomes 3, then 5.91.
     */
    public void update() {
        float dx = this.target.x - position.x;
        position.x += 0.03f * dx;
    }
}
