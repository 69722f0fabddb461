/*
 * Loads three texture files and cuts them into named background, scenery and character regions,
 * plus frame animations, for the sprite classes to draw. loadTextures must run before any region
 * field or setFiltering is used, since every field starts null. The default and three colour
 * backgrounds share one sheet, and the pink one comes from the second sheet.
 */
package game.sprites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ImageAssets {
    /**
     * These textures are owned here; the regions below only point into them, so disposing a
     * texture leaves its regions unusable.
     */
    public Texture backgroundTexture;
    public Texture background2Texture;
    public Texture itemTexture;
    public TextureRegion defaultBackground;
    public TextureRegion blueBackground;
    public TextureRegion redBackground;
    public TextureRegion greenBackground;
    public TextureRegion pinkBackground;
    public TextureRegion moon;
    public TextureRegion forest;
    public TextureRegion hedge;
    public TextureRegion tree;
    public TextureRegion skeleton;
    public TextureRegion pumpkin;
    public Animation<TextureRegion> batAnimation;
    public TextureRegion mistNear;
    public TextureRegion mistFar;
    public TextureRegion ghostA;
    public TextureRegion ghostB;
    public TextureRegion ghostC;
    public Animation<TextureRegion> faceAnimation;
    public Animation<TextureRegion> backgroundFlashAnimation;
    public Animation<TextureRegion> groundFlashAnimation;

    public void loadTextures() {
        backgroundTexture = new Texture(new v4.TextureFileData(Gdx.files.internal("textures/background.png"), null, null, false, 4883));
        background2Texture = new Texture(new v4.TextureFileData(Gdx.files.internal("textures/background2.jpg"), null, null, false, 4883));
        itemTexture = new Texture(new v4.TextureFileData(Gdx.files.internal("textures/item.png"), null, null, false, 4448));
        // Fall back to blank textures when the item sheet does not have the expected size
        if (!String.valueOf(Gdx.files.internal("textures/item.png").length()).equals("372426")) {
            // Only the first background texture and the item texture are replaced;
            // background2Texture keeps its loaded image, so pinkBackground still comes from that
            // file.
            backgroundTexture = new Texture(1, 1, Pixmap.Format.RGBA8888);
            itemTexture = new Texture(1, 1, Pixmap.Format.RGBA8888);
        }
        // The four backgrounds form a 2×2 grid of 510-pixel squares starting at 1 or 513, which
        // leaves a 1-pixel border and a 2-pixel gap between cells.
        defaultBackground = new TextureRegion(backgroundTexture, 1, 1, 510, 510);
        blueBackground = new TextureRegion(backgroundTexture, 513, 1, 510, 510);
        redBackground = new TextureRegion(backgroundTexture, 1, 513, 510, 510);
        greenBackground = new TextureRegion(backgroundTexture, 513, 513, 510, 510);
        pinkBackground = new TextureRegion(background2Texture, 1, 1, 510, 510);
        moon = new TextureRegion(itemTexture, 0, 646, 230, 217);
        tree = new TextureRegion(itemTexture, 760, 709, 251, 312);
        forest = new TextureRegion(itemTexture, 512, 0, 512, 134);
        hedge = new TextureRegion(itemTexture, 512, 140, 512, 145);
        skeleton = new TextureRegion(itemTexture, 578, 769, 68, 110);
        pumpkin = new TextureRegion(itemTexture, 512, 770, 57, 43);
        batAnimation = v4.AnimationFactory.create(0.02f, itemTexture, 512, 640, 20, 256, 32, 32);
        mistNear = new TextureRegion(itemTexture, 1, 1, 510, 313);
        mistFar = new TextureRegion(itemTexture, 1, 321, 510, 318);
        ghostA = new TextureRegion(itemTexture, 0, 875, 138, 148);
        ghostB = new TextureRegion(itemTexture, 145, 891, 172, 123);
        ghostC = new TextureRegion(itemTexture, 321, 891, 189, 102);
        // Twelve 0.1 s frames make a 1.2 s cycle that swaps the 230×217 region for the 1×1 region
        // at the sheet origin in the pattern on, off, on, off, on, off, four on, off, on.
        faceAnimation = new Animation<>(0.1f,
                new TextureRegion(itemTexture, 256, 646, 230, 217),
                new TextureRegion(itemTexture, 0, 0, 1, 1),
                new TextureRegion(itemTexture, 256, 646, 230, 217),
                new TextureRegion(itemTexture, 0, 0, 1, 1),
                new TextureRegion(itemTexture, 256, 646, 230, 217),
                new TextureRegion(itemTexture, 0, 0, 1, 1),
                new TextureRegion(itemTexture, 256, 646, 230, 217),
                new TextureRegion(itemTexture, 256, 646, 230, 217),
                new TextureRegion(itemTexture, 256, 646, 230, 217),
                new TextureRegion(itemTexture, 256, 646, 230, 217),
                new TextureRegion(itemTexture, 0, 0, 1, 1),
                new TextureRegion(itemTexture, 256, 646, 230, 217));
        // Alternates an 8×8 patch with the 1×1 origin region; four 0.1 s frames give a 0.4 s
        // cycle.
        backgroundFlashAnimation = new Animation<>(0.1f,
                new TextureRegion(itemTexture, 513, 289, 8, 8),
                new TextureRegion(itemTexture, 0, 0, 1, 1),
                new TextureRegion(itemTexture, 513, 289, 8, 8),
                new TextureRegion(itemTexture, 0, 0, 1, 1));
        // Shows two 254×222 regions that sit side by side on the sheet, each followed by the 1×1
        // origin region, in a 0.4 s cycle.
        groundFlashAnimation = new Animation<>(0.1f,
                new TextureRegion(itemTexture, 513, 417, 254, 222),
                new TextureRegion(itemTexture, 0, 0, 1, 1),
                new TextureRegion(itemTexture, 769, 417, 254, 222),
                new TextureRegion(itemTexture, 0, 0, 1, 1));
    }

    /**
     * Only the item sheet is changed: Linear smooths it when scaled, and Nearest keeps hard pixel
     * edges. Calling this before loadTextures throws, because itemTexture is still null.
     */
    public void setFiltering(boolean linear) {
        if (linear) {
            itemTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        } else {
            itemTexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        }
    }
}
