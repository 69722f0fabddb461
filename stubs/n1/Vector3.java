// Stand-in for the engine (no registry serves it): a 3D vector, the camera's position.
package n1;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    /** Sets the vector. */
    public Vector3 i(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }
}
