// Stand-in for the ad network's SDK (ad services are not rebuilt): an initialisation status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
