// Stand-in for the engine (an engine is not rebuilt): what a texture is made from.
package com.badlogic.gdx.graphics;

public interface TextureData {
    /** The image the texture holds. */
    Pixmap consumePixmap();
}
