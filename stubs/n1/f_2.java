// Stand-in for the engine (no registry serves it): a rectangle.
package n1;

public class f_2 {
    public float f;
    public float g;
    public float h;
    public float i;

    public f_2(float x, float y, float width, float height) {
        f = x;
        g = y;
        h = width;
        i = height;
    }
}
