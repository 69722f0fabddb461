// Stand-in for the engine (no registry serves it): a 2D vector.
package n1;

public class g_2 {
    public float f;
    public float g;

    public g_2(float x, float y) {
        f = x;
        g = y;
    }

    /** Adds. */
    public g_2 a(float x, float y) {
        f += x;
        g += y;
        return this;
    }

    /** Sets. */
    public g_2 c(float x, float y) {
        f = x;
        g = y;
        return this;
    }

    /** Copies another vector. */
    public g_2 d(g_2 v) {
        return c(v.f, v.g);
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ")";
    }
}
