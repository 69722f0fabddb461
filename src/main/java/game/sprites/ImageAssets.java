package game.sprites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds the game's textures and the regions cut from them. Call loadTextures before reading any
 * region or calling setFiltering, since every field stays null until then.
 */
public class ImageAssets {
    public Texture backgroundTexture;
    public Texture background2Texture;
    public Texture itemTexture;
    public TextureRegion defaultBackground;
    public TextureRegion blueBackground;
    public TextureRegion redBackground;
    public TextureRegion greenBackground;
    public TextureRegion pinkBackground;
    public TextureRegion panelLarge;
    public TextureRegion headerBar;
    public TextureRegion buttonWide;
    public TextureRegion panelWhite;
    public TextureRegion iconSmall;
    public TextureRegion iconTiny;
    public Animation flashAnimation;
    public TextureRegion panelTop;
    public TextureRegion panelBottom;
    public TextureRegion characterA;
    public TextureRegion characterB;
    public TextureRegion characterC;
    public Animation walkAnimation;
    public Animation blinkAnimation;
    public Animation jumpAnimation;

    public void loadTextures() {
        // The trailing integer differs between the JPEG-sized and item textures and is passed
        // through to TextureFileData unchanged.
        backgroundTexture = new Texture(new v4.TextureFileData(Gdx.files.internal("textures/background.png"), null, null, false, 4883));
        background2Texture = new Texture(new v4.TextureFileData(Gdx.files.internal("textures/background2.jpg"), null, null, false, 4883));
        itemTexture = new Texture(new v4.TextureFileData(Gdx.files.internal("textures/item.png"), null, null, false, 4448));
        // Fall back to blank textures when the item sheet does not have the expected size
        if (!String.valueOf(Gdx.files.internal("textures/item.png").length()).equals("372426")) {
            backgroundTexture = new Texture(1, 1, Pixmap.Format.RGBA8888);
            itemTexture = new Texture(1, 1, Pixmap.Format.RGBA8888);
        }
        // Backgrounds are 510x510 tiles on a 512 grid with a 1-pixel border. For example, the
        // second column starts at 513 = 512 + 1.
        defaultBackground = new TextureRegion(backgroundTexture, 1, 1, 510, 510);
        blueBackground = new TextureRegion(backgroundTexture, 513, 1, 510, 510);
        redBackground = new TextureRegion(backgroundTexture, 1, 513, 510, 510);
        greenBackground = new TextureRegion(backgroundTexture, 513, 513, 510, 510);
        pinkBackground = new TextureRegion(background2Texture, 1, 1, 510, 510);
        panelLarge = new TextureRegion(itemTexture, 0, 646, 230, 217);
        panelWhite = new TextureRegion(itemTexture, 760, 709, 251, 312);
        headerBar = new TextureRegion(itemTexture, 512, 0, 512, 134);
        buttonWide = new TextureRegion(itemTexture, 512, 140, 512, 145);
        iconSmall = new TextureRegion(itemTexture, 578, 769, 68, 110);
        iconTiny = new TextureRegion(itemTexture, 512, 770, 57, 43);
        // This is 20 frames of 32x32 at 0.02 s each, so one pass lasts 0.4 s.
        flashAnimation = v4.AnimationFactory.create(0.02f, itemTexture, 512, 640, 20, 256, 32, 32);
        panelTop = new TextureRegion(itemTexture, 1, 1, 510, 313);
        panelBottom = new TextureRegion(itemTexture, 1, 321, 510, 318);
        characterA = new TextureRegion(itemTexture, 0, 875, 138, 148);
        characterB = new TextureRegion(itemTexture, 145, 891, 172, 123);
        characterC = new TextureRegion(itemTexture, 321, 891, 189, 102);
        // The 1x1 region at the origin acts as an almost invisible frame, so alternating it with
        // the sprite makes the sprite flicker at 0.1 s per frame.
        walkAnimation = new Animation<>(0.1f,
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
        blinkAnimation = new Animation<>(0.1f,
                new TextureRegion(itemTexture, 513, 289, 8, 8),
                new TextureRegion(itemTexture, 0, 0, 1, 1),
                new TextureRegion(itemTexture, 513, 289, 8, 8),
                new TextureRegion(itemTexture, 0, 0, 1, 1));
        jumpAnimation = new Animation<>(0.1f,
                new TextureRegion(itemTexture, 513, 417, 254, 222),
                new TextureRegion(itemTexture, 0, 0, 1, 1),
                new TextureRegion(itemTexture, 769, 417, 254, 222),
                new TextureRegion(itemTexture, 0, 0, 1, 1));
    }

    /**
     * Only itemTexture changes here; the background textures keep their current filter.
     */
    public void setFiltering(boolean linear) {
        if (linear) {
            itemTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        } else {
            itemTexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        }
    }
}
