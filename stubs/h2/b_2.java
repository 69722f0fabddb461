// Stand-in for the ad network's SDK (ad services are not rebuilt): an ad error.
package h2;

public class b_2 {
    public final String message;

    public b_2(String message) {
        this.message = message;
    }

    /** The message. */
    public String c() {
        return message;
    }
}
