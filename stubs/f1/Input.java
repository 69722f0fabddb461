// Stand-in for the engine (no registry serves it): touch input.
package f1;

public class Input {
    public InputProcessor processor;
    public boolean justTouched;
    public boolean touchedSinceLastFrame;

    /** Sets the input processor. */
    public void c(InputProcessor processor) {
        this.processor = processor;
    }

    /** True in the first frame after a touch went down. */
    public boolean d() {
        return justTouched;
    }
}
