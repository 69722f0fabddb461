/*
 * Draws a region at a fixed offset from a parent position that attachTo copies in; it only follows
 * the parent when attachTo is called again.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class HudSprite extends v4.GameObject {
    public float offsetX = 0.0f;

    public HudSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    /**
     * A parent at (100, 50) with offsetX 10 puts this at (438, 144).
     */
    public void attachTo(Vector2 parentPos) {
        position.x = parentPos.x + 328.0f + this.offsetX;
        position.y = parentPos.y + 94.0f;
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }
}
