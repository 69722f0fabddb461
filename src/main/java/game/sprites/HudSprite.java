package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class HudSprite extends v4.GameObject {
    public float offsetX = 0.0f;

    public HudSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    /**
     * The position is placed at a fixed offset of (328 + offsetX, 94) from parentPos. It must be
     * called again whenever the parent moves.
     */
    public void attachTo(Vector2 parentPos) {
        Vector2 pos = this.position;
        pos.x = parentPos.x + 328.0f + this.offsetX;
        pos.y = parentPos.y + 94.0f;
    }

    public void draw(SpriteBatch batch, TextureRegion region) {
        Vector2 pos = this.position;
        float x = pos.x;
        float y = pos.y;
        Rectangle bounds = this.bounds;
        batch.draw(region, x, y, bounds.width, bounds.height);
    }
}
