// Stand-in for the ad network's SDK (ad services are not rebuilt): a request configuration.
package h2;

import java.util.List;

public class t_2 {
    public final List<String> testDeviceIds;

    t_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class a_2 {
        public List<String> testDeviceIds;

        /** Sets the test device ids. */
        public a_2 b(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        /** Builds the configuration. */
        public t_2 a() {
            return new t_2(testDeviceIds);
        }
    }
}
