// Stand-in for the ad network's SDK (ad services are not rebuilt): no network, no ads served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static h2.t_2 requestConfiguration;

    /** Initialises and reports the initialisation status. */
    public static void a(Context context, n2.c_2 listener) {
        listener.a(new n2.b_2());
    }

    /** Keeps the request configuration. */
    public static void b(h2.t_2 configuration) {
        requestConfiguration = configuration;
    }
}
