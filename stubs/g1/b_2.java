// Stand-in for the engine (no registry serves it): the live-wallpaper backend's configuration.
package g1;

public class b_2 {
    public boolean v;
    public boolean h;
}
