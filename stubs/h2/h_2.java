// Stand-in for the ad network's SDK (ad services are not rebuilt): a banner size in dp.
package h2;

import android.content.Context;

public class h_2 {
    public final int width;
    public final int height;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The adaptive banner size for this width: the standard banner height. */
    public static h_2 a(Context context, int width) {
        return new h_2(width, 50);
    }
}
