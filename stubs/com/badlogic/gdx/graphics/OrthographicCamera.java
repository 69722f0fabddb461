// Stand-in for the engine (an engine is not rebuilt): an orthographic camera.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
    public float viewportWidth;
    public float viewportHeight;
    public final Vector3 position = new Vector3();
    /** The projection and view matrix. */
    public final Matrix4 combined = new Matrix4();

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        position.set(viewportWidth / 2, viewportHeight / 2, 0);
        update();
    }

    /** Updates the combined matrix: an orthographic projection of the viewport around the position. */
    public void update() {
        float near = 1, far = 100;
        float[] m = combined.val;
        java.util.Arrays.fill(m, 0);
        m[0] = 2 / viewportWidth;
        m[5] = 2 / viewportHeight;
        m[10] = -2 / (far - near);
        m[12] = -m[0] * position.x;
        m[13] = -m[5] * position.y;
        m[14] = -m[10] * position.z - (far + near) / (far - near);
        m[15] = 1;
    }
}
