// Stand-in for the ad network's SDK (ad services are not rebuilt): an initialisation status.
package n2;

public class b_2 {
}
