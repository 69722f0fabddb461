/*
 * Places a region at a fixed offset from a parent position each time attachTo is called, and draws
 * it there at its bounds size.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class PanelSprite extends v4.GameObject {
    public float offsetX = 0.0f;

    public PanelSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    /**
     * A parent at (100, 50) with offsetX 0 gives (553, 142).
     */
    public void attachTo(Vector2 parentPos) {
        position.x = parentPos.x + 453.0f + this.offsetX;
        position.y = parentPos.y + 92.0f;
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }
}
