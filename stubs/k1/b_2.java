// Stand-in for the engine (no registry serves it): a sprite batch. Nothing is rendered; it keeps
// the draws of the frame in progress, so the start and the tests can see what was drawn.
package k1;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static class Draw {
        public final c_2 region;
        public final float x;
        public final float y;
        public final float width;
        public final float height;

        Draw(c_2 region, float x, float y, float width, float height) {
            this.region = region;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return region + " at (" + x + ", " + y + ") size " + width + "x" + height;
        }
    }

    public final List<Draw> draws = new ArrayList<>();
    public n1.h_2 projection;
    public boolean blending = true;
    public boolean drawing;

    /** Begin: a new frame's draws. */
    public void a() {
        draws.clear();
        drawing = true;
    }

    /** End. */
    public void f() {
        drawing = false;
    }

    /** Blending off. */
    public void c() {
        blending = false;
    }

    /** Blending on. */
    public void e() {
        blending = true;
    }

    /** Sets the projection matrix. */
    public void i(n1.h_2 matrix) {
        projection = matrix;
    }

    /** Draws a region. */
    public void d(c_2 region, float x, float y, float width, float height) {
        draws.add(new Draw(region, x, y, width, height));
    }
}
