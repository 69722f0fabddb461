// Stand-in for the engine (an engine is not rebuilt): a pixmap, decoded from encoded image bytes.
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Pixmap {
    public enum Format { RGBA8888 }

    public final int width;
    public final int height;

    public Pixmap(byte[] bytes, int offset, int length) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, offset, length);
        if (bitmap == null) {
            throw new IllegalArgumentException("Couldn't decode image");
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }
}
