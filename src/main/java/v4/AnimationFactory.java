package v4;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationFactory {
    /**
     * count frames of frameWidth x frameHeight cut from x, y, row after row within rowWidth; 20
     * frames of 32x32 in rows of 256 give three rows of 8, 8 and 4.
     */
    public static Animation<TextureRegion> create(float frameDuration, Texture texture, int x, int y, int count,
            int rowWidth, int frameWidth, int frameHeight) {
        int perRow = rowWidth / frameWidth;
        TextureRegion[] frames = new TextureRegion[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new TextureRegion(texture, x + (i % perRow) * frameWidth, y + (i / perRow) * frameHeight,
                    frameWidth, frameHeight);
        }
        return new Animation<>(frameDuration, frames);
    }
}
