// Stand-in for the engine (no registry serves it): a frame animation.
package k1;

public class a_2<T> {
    public final float frameDuration;
    public final T[] frames;

    @SafeVarargs
    public a_2(float frameDuration, T... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    /** The frame at this time: looping wraps around, else the last frame is held. */
    public T b(float stateTime, boolean looping) {
        int index = (int) (stateTime / frameDuration);
        return frames[looping ? index % frames.length : Math.min(index, frames.length - 1)];
    }
}
