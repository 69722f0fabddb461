// Stand-in for the engine (no registry serves it): the application listener the backend drives.
package f1;

public interface b_2 {
    /** Create, once the surface first has a size. */
    void g();

    /** Resize. */
    void p(int width, int height);

    /** Render one frame. */
    void q();

    /** Pause. */
    void f();

    /** Resume. */
    void j();

    /** Dispose. */
    void b();
}
