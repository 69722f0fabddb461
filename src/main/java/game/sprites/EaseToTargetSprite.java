package game.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * This sprite eases toward target on x only and draws whatever background BackgroundSelector last
 * chose.
 */
public class EaseToTargetSprite extends v4.GameObject {
    public final Vector2 target;

    public EaseToTargetSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.target = new Vector2(x, y);
    }

    public void draw(SpriteBatch batch) {
        // This is null until selectBackground has run at least once.
        TextureRegion region = BackgroundSelector.selectedBackground;
        Vector2 pos = this.position;
        float x = pos.x;
        float y = pos.y;
        Rectangle bounds = this.bounds;
        batch.draw(region, x, y, bounds.width, bounds.height);
    }

    public void update() {
        Vector2 pos = this.position;
        float dx = this.target.x - pos.x;
        // The sprite closes 1% of the remaining gap per call, independent of frame time. For
        // example, a gap of 100 becomes 99.
        pos.x += 0.01f * dx;
    }
}
