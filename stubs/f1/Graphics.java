// Stand-in for the engine (no registry serves it): frame timing.
package f1;

public class Graphics {
    public float deltaTime;

    /** Seconds since the previous frame. */
    public float c() {
        return deltaTime;
    }
}
