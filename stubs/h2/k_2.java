// Stand-in for the ad network's SDK (ad services are not rebuilt): a banner view. It loads
// nothing and shows nothing.
package h2;

import android.content.Context;
import android.view.View;

public class k_2 extends View {
    public String adUnitId;
    public h_2 adSize;
    public g_2 request;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad for this request. */
    public void b(g_2 request) {
        this.request = request;
    }
}
