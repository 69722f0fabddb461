// Stand-in for the ad network's SDK (ad services are not rebuilt): hears that initialisation ended.
package n2;

public interface c_2 {
    void a(b_2 initializationStatus);
}
