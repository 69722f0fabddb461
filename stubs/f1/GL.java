// Stand-in for the engine (no registry serves it): the GL calls the wallpaper makes. Nothing is
// rendered.
package f1;

public class GL {
    public void glClearColor(float r, float g, float b, float a) {
    }

    public void glClear(int mask) {
    }
}
