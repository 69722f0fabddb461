/*
 * Picks one of the ImageAssets background regions by colour name and keeps it in a static field
 * that EaseToTargetSprite reads when drawing.
 */
package game.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BackgroundSelector {
    public static TextureRegion selectedBackground;

    public static void selectBackground(String colorName, ImageAssets assets) {
        // Matching is case-sensitive, so "blue" or any unknown name gets the default background; a
        // null name throws.
        if (colorName.equals("Blue")) {
            selectedBackground = assets.blueBackground;
        } else if (colorName.equals("Red")) {
            selectedBackground = assets.redBackground;
        } else if (colorName.equals("Green")) {
            selectedBackground = assets.greenBackground;
        } else if (colorName.equals("Pink")) {
            selectedBackground = assets.pinkBackground;
        } else {
            selectedBackground = assets.defaultBackground;
        }
    }
}
