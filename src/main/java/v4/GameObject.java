package v4;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * The base of every sprite: its position, bounds (draw reads their width and height), and the
 * velocity and acceleration the moving sprites use.
 */
public class GameObject {
    public final Vector2 position;
    public final Rectangle bounds;
    public final Vector2 currentVelocity;
    public final Vector2 acceleration;

    public GameObject(float x, float y, float width, float height) {
        this.position = new Vector2(x, y);
        this.bounds = new Rectangle(x, y, width, height);
        this.currentVelocity = new Vector2(0.0f, 0.0f);
        this.acceleration = new Vector2(0.0f, 0.0f);
    }
}
