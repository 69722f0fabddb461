// Stand-in for the engine (no registry serves it): an orthographic camera.
package j1;

public class j_2 {
    /** Viewport width and height. */
    public float j;
    public float k;
    public final n1.Vector3 a = new n1.Vector3();
    /** The combined projection and view matrix. */
    public final n1.h_2 f = new n1.h_2();

    public j_2(float viewportWidth, float viewportHeight) {
        j = viewportWidth;
        k = viewportHeight;
        a.i(viewportWidth / 2, viewportHeight / 2, 0);
        a();
    }

    /** Updates the combined matrix: an orthographic projection of the viewport around the position. */
    public void a() {
        float near = 1, far = 100;
        float[] m = f.val;
        java.util.Arrays.fill(m, 0);
        m[0] = 2 / j;
        m[5] = 2 / k;
        m[10] = -2 / (far - near);
        m[12] = -m[0] * a.x;
        m[13] = -m[5] * a.y;
        m[14] = -m[10] * a.z - (far + near) / (far - near);
        m[15] = 1;
    }
}
