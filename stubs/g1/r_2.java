// Stand-in for the engine (no registry serves it): the listener a live wallpaper adds.
package g1;

public interface r_2 {
    /** Home-screen offsets changed. */
    void m(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);

    /** Preview state changed. */
    void e(boolean isPreview);

    /** An icon was dropped on the home screen. */
    void n(int x, int y);
}
