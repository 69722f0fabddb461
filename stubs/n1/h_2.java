// Stand-in for the engine (no registry serves it): a 4x4 matrix, column-major, identity at first.
package n1;

public class h_2 {
    public final float[] val = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
