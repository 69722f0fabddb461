package game.sprites;

/**
 * Holds the game's textures and the regions cut from them. Call loadTextures before reading any
 * region or calling setFiltering, since every field stays null until then.
 */
public class ImageAssets {
    public j1.m_2 backgroundTexture;
    public j1.m_2 background2Texture;
    public j1.m_2 itemTexture;
    public k1.c_2 defaultBackground;
    public k1.c_2 blueBackground;
    public k1.c_2 redBackground;
    public k1.c_2 greenBackground;
    public k1.c_2 pinkBackground;
    public k1.c_2 panelLarge;
    public k1.c_2 headerBar;
    public k1.c_2 buttonWide;
    public k1.c_2 panelWhite;
    public k1.c_2 iconSmall;
    public k1.c_2 iconTiny;
    public k1.a_2 flashAnimation;
    public k1.c_2 panelTop;
    public k1.c_2 panelBottom;
    public k1.c_2 characterA;
    public k1.c_2 characterB;
    public k1.c_2 characterC;
    public k1.a_2 walkAnimation;
    public k1.a_2 blinkAnimation;
    public k1.a_2 jumpAnimation;

    public void loadTextures() {
        // The trailing integer differs between the JPEG-sized and item textures and is passed
        // through to TextureFileData unchanged.
        backgroundTexture = new j1.m_2(new v4.TextureFileData(f1.f_2.e.a("textures/background.png"), null, null, false, 4883));
        background2Texture = new j1.m_2(new v4.TextureFileData(f1.f_2.e.a("textures/background2.jpg"), null, null, false, 4883));
        itemTexture = new j1.m_2(new v4.TextureFileData(f1.f_2.e.a("textures/item.png"), null, null, false, 4448));
        // Fall back to blank textures when the item sheet does not have the expected size
        if (!String.valueOf(f1.f_2.e.a("textures/item.png").d()).equals("372426")) {
            backgroundTexture = new j1.m_2(1, 1, j1.k_2.c_2.RGBA8888);
            itemTexture = new j1.m_2(1, 1, j1.k_2.c_2.RGBA8888);
        }
        // Backgrounds are 510x510 tiles on a 512 grid with a 1-pixel border. For example, the
        // second column starts at 513 = 512 + 1.
        defaultBackground = new k1.c_2(backgroundTexture, 1, 1, 510, 510);
        blueBackground = new k1.c_2(backgroundTexture, 513, 1, 510, 510);
        redBackground = new k1.c_2(backgroundTexture, 1, 513, 510, 510);
        greenBackground = new k1.c_2(backgroundTexture, 513, 513, 510, 510);
        pinkBackground = new k1.c_2(background2Texture, 1, 1, 510, 510);
        panelLarge = new k1.c_2(itemTexture, 0, 646, 230, 217);
        panelWhite = new k1.c_2(itemTexture, 760, 709, 251, 312);
        headerBar = new k1.c_2(itemTexture, 512, 0, 512, 134);
        buttonWide = new k1.c_2(itemTexture, 512, 140, 512, 145);
        iconSmall = new k1.c_2(itemTexture, 578, 769, 68, 110);
        iconTiny = new k1.c_2(itemTexture, 512, 770, 57, 43);
        // This is 20 frames of 32x32 at 0.02 s each, so one pass lasts 0.4 s.
        flashAnimation = v4.AnimationFactory.create(0.02f, itemTexture, 512, 640, 20, 256, 32, 32);
        panelTop = new k1.c_2(itemTexture, 1, 1, 510, 313);
        panelBottom = new k1.c_2(itemTexture, 1, 321, 510, 318);
        characterA = new k1.c_2(itemTexture, 0, 875, 138, 148);
        characterB = new k1.c_2(itemTexture, 145, 891, 172, 123);
        characterC = new k1.c_2(itemTexture, 321, 891, 189, 102);
        // The 1x1 region at the origin acts as an almost invisible frame, so alternating it with
        // the sprite makes the sprite flicker at 0.1 s per frame.
        walkAnimation = new k1.a_2<>(0.1f,
                new k1.c_2(itemTexture, 256, 646, 230, 217),
                new k1.c_2(itemTexture, 0, 0, 1, 1),
                new k1.c_2(itemTexture, 256, 646, 230, 217),
                new k1.c_2(itemTexture, 0, 0, 1, 1),
                new k1.c_2(itemTexture, 256, 646, 230, 217),
                new k1.c_2(itemTexture, 0, 0, 1, 1),
                new k1.c_2(itemTexture, 256, 646, 230, 217),
                new k1.c_2(itemTexture, 256, 646, 230, 217),
                new k1.c_2(itemTexture, 256, 646, 230, 217),
                new k1.c_2(itemTexture, 256, 646, 230, 217),
                new k1.c_2(itemTexture, 0, 0, 1, 1),
                new k1.c_2(itemTexture, 256, 646, 230, 217));
        blinkAnimation = new k1.a_2<>(0.1f,
                new k1.c_2(itemTexture, 513, 289, 8, 8),
                new k1.c_2(itemTexture, 0, 0, 1, 1),
                new k1.c_2(itemTexture, 513, 289, 8, 8),
                new k1.c_2(itemTexture, 0, 0, 1, 1));
        jumpAnimation = new k1.a_2<>(0.1f,
                new k1.c_2(itemTexture, 513, 417, 254, 222),
                new k1.c_2(itemTexture, 0, 0, 1, 1),
                new k1.c_2(itemTexture, 769, 417, 254, 222),
                new k1.c_2(itemTexture, 0, 0, 1, 1));
    }

    /**
     * Only itemTexture changes here; the background textures keep their current filter.
     */
    public void setFiltering(boolean linear) {
        if (linear) {
            itemTexture.d(j1.m_2.a_2.Linear, j1.m_2.a_2.Linear);
        } else {
            itemTexture.d(j1.m_2.a_2.Nearest, j1.m_2.a_2.Nearest);
        }
    }
}
