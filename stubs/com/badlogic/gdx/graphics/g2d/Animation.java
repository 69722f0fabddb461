// Stand-in for the engine (an engine is not rebuilt): a frame animation.
package com.badlogic.gdx.graphics.g2d;

public class Animation<T> {
    public final float frameDuration;
    public final T[] frames;

    @SafeVarargs
    public Animation(float frameDuration, T... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    /** The frame at this time: looping wraps around, else the last frame is held. */
    public T getKeyFrame(float stateTime, boolean looping) {
        int index = (int) (stateTime / frameDuration);
        return frames[looping ? index % frames.length : Math.min(index, frames.length - 1)];
    }
}
