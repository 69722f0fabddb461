// Stand-in for the ad network's SDK (ad services are not rebuilt): an error loading an ad.
package h2;

public class m_2 extends b_2 {
    public m_2(String message) {
        super(message);
    }
}
