// Stand-in for the ad consent manager (ad services are not rebuilt): there is no consent form to
// show, so it reports consent gathered at once.
package ads;

import android.app.Activity;

public class AdConsentManager {
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete();
    }

    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete();
    }
}
