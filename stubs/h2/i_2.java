// Stand-in for the ad network's SDK (ad services are not rebuilt): the banner ad view.
package h2;

import android.content.Context;

public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
