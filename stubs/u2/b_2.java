// Stand-in for the ad network's SDK (ad services are not rebuilt): hears an interstitial's load.
package u2;

public abstract class b_2 {
    /** Failed to load. */
    public void a(h2.m_2 loadAdError) {
    }

    /** Loaded. */
    public void b(a_2 ad) {
    }
}
