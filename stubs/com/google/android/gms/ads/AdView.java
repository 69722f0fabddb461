// Stand-in for the ad network's SDK (ad services are not rebuilt): the banner ad view.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
