// Stand-in for the engine (an engine is not rebuilt): a texture. Nothing is uploaded; its size and
// filters are kept.
package com.badlogic.gdx.graphics;

public class Texture {
    public enum TextureFilter { Nearest, Linear }

    public final int width;
    public final int height;
    public TextureFilter minFilter = TextureFilter.Nearest;
    public TextureFilter magFilter = TextureFilter.Nearest;
    public boolean disposed;

    public Texture(TextureData data) {
        Pixmap pixmap = data.consumePixmap();
        width = pixmap.width;
        height = pixmap.height;
    }

    public Texture(int width, int height, Pixmap.Format format) {
        this.width = width;
        this.height = height;
    }

    public void setFilter(TextureFilter min, TextureFilter mag) {
        minFilter = min;
        magFilter = mag;
    }

    public void dispose() {
        disposed = true;
    }

    @Override
    public String toString() {
        return "texture " + width + "x" + height;
    }
}
