package v4;

/**
 * The base of every sprite: its position, bounds (draw reads their width and height), and the
 * velocity and acceleration the moving sprites use.
 */
public class GameObject {
    public final n1.g_2 position;
    public final n1.f_2 bounds;
    public final n1.g_2 currentVelocity;
    public final n1.g_2 acceleration;

    public GameObject(float x, float y, float width, float height) {
        this.position = new n1.g_2(x, y);
        this.bounds = new n1.f_2(x, y, width, height);
        this.currentVelocity = new n1.g_2(0.0f, 0.0f);
        this.acceleration = new n1.g_2(0.0f, 0.0f);
    }
}
