// Stand-in for the engine (no registry serves it): the backend's statics, set by
// AndroidLiveWallpaperService.c(listener, config).
package f1;

public class f_2 {
    public static Graphics b;
    public static Input d;
    public static Files e;
    public static GL h;
}
