// Stand-in for the engine (no registry serves it): a pixmap, decoded from encoded image bytes.
package j1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class k_2 {
    public enum c_2 { RGBA8888 }

    public final int width;
    public final int height;

    public k_2(byte[] bytes, int offset, int length) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, offset, length);
        if (bitmap == null) {
            throw new IllegalArgumentException("Couldn't decode image");
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }
}
