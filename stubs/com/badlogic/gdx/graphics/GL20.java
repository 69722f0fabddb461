// Stand-in for the engine (an engine is not rebuilt): the GL calls the wallpaper makes. Nothing is
// rendered.
package com.badlogic.gdx.graphics;

public class GL20 {
    public static final int GL_DEPTH_BUFFER_BIT = 0x00000100;
    public static final int GL_COLOR_BUFFER_BIT = 0x00004000;

    public void glClearColor(float r, float g, float b, float a) {
    }

    public void glClear(int mask) {
    }
}
