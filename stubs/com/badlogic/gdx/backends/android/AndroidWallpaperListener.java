// Stand-in for the engine (an engine is not rebuilt): the listener a live wallpaper adds.
package com.badlogic.gdx.backends.android;

public interface AndroidWallpaperListener {
    /** Home-screen offsets changed. */
    void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);

    void previewStateChange(boolean isPreview);

    /** An icon was dropped on the home screen. */
    void iconDropped(int x, int y);
}
