package v4;

/**
 * The wallpaper's virtual screen: a fixed resolution laid out for the current orientation, and
 * the scrolling scene, half as wide again as the screen (1200 for a screen 800 wide).
 */
public class Screen {
    public static boolean portrait = true;
    public static int resolutionWidth;
    public static int resolutionHeight;
    public static int rotation;

    public static void setLandscape(boolean landscape) {
        portrait = !landscape;
    }

    /** The resolution in landscape, e.g. 800x480. */
    public static void setResolution(int width, int height) {
        resolutionWidth = width;
        resolutionHeight = height;
    }

    public static void setRotation(int rotation) {
        Screen.rotation = rotation;
    }

    public static int getWidth() {
        return portrait ? resolutionHeight : resolutionWidth;
    }

    public static int getHeight() {
        return portrait ? resolutionWidth : resolutionHeight;
    }

    public static int getSceneWidth() {
        return getWidth() * 3 / 2;
    }
}
