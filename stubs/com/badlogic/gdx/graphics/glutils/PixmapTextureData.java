// Stand-in for the engine (an engine is not rebuilt): texture data made from a pixmap.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.TextureData;

public class PixmapTextureData implements TextureData {
    public final Pixmap pixmap;

    public PixmapTextureData(Pixmap pixmap, Pixmap.Format format, boolean useMipMaps, boolean disposePixmap) {
        this.pixmap = pixmap;
    }

    @Override
    public Pixmap consumePixmap() {
        return pixmap;
    }
}
