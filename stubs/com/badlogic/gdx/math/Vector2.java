// Stand-in for the engine (an engine is not rebuilt): a 2D vector.
package com.badlogic.gdx.math;

public class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 add(float x, float y) {
        this.x += x;
        this.y += y;
        return this;
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /** Copies another vector. */
    public Vector2 set(Vector2 v) {
        return set(v.x, v.y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
