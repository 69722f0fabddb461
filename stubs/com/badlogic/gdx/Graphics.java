// Stand-in for the engine (an engine is not rebuilt): frame timing.
package com.badlogic.gdx;

public class Graphics {
    public float deltaTime;

    /** Seconds since the previous frame. */
    public float getDeltaTime() {
        return deltaTime;
    }
}
