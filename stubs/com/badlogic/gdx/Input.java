// Stand-in for the engine (an engine is not rebuilt): touch input.
package com.badlogic.gdx;

public class Input {
    public InputProcessor processor;
    public boolean justTouched;
    public boolean touchedSinceLastFrame;

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    /** True in the first frame after a touch went down. */
    public boolean justTouched() {
        return justTouched;
    }
}
