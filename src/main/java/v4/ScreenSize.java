package v4;

/** The screen size, for the sprites. */
public class ScreenSize {
    public static int width() {
        return Screen.getWidth();
    }

    public static int height() {
        return Screen.getHeight();
    }
}
