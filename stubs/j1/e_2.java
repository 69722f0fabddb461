// Stand-in for the engine (no registry serves it): a renderer the wallpaper only constructs.
package j1;

public class e_2 {
}
