// Stand-in for the ad network's SDK (ad services are not rebuilt): an interstitial. It loads a
// blank ad a second later on the main looper; shown, it is closed at once.
package u2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static final long LOAD_MS = 1000;

    public h2.l_2 fullScreenContentCallback;

    /** Loads an interstitial and answers through the callback. */
    public static void b(Context context, String adUnitId, h2.g_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.b(new a_2()), LOAD_MS);
    }

    /** Keeps the full-screen callback. */
    public void c(h2.l_2 callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad. */
    public void e(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.e();
            fullScreenContentCallback.b();
        }
    }
}
