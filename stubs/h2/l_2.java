// Stand-in for the ad network's SDK (ad services are not rebuilt): hears a full-screen ad's events.
package h2;

public abstract class l_2 {
    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void c(b_2 adError) {
    }

    /** Shown. */
    public void e() {
    }
}
