// Stand-in for one of the engine's types (an engine is not rebuilt), under its short name: the
// wallpaper only constructs it.
package j1;

public class e_2 {
}
