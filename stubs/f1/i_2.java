// Stand-in for one of the engine's types (an engine is not rebuilt), under its short name: the
// wallpaper extends it and uses none of it.
package f1;

public abstract class i_2 {
}
