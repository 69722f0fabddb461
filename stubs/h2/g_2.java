// Stand-in for the ad network's SDK (ad services are not rebuilt): an ad request.
package h2;

public class g_2 {
    public static class a_2 {
        /** Builds the request. */
        public g_2 g() {
            return new g_2();
        }
    }
}
