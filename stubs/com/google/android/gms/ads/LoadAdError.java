// Stand-in for the ad network's SDK (ad services are not rebuilt): an error loading an ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
