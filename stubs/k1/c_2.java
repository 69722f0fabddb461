// Stand-in for the engine (no registry serves it): a region of a texture.
package k1;

public class c_2 {
    public final j1.m_2 texture;
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public c_2(j1.m_2 texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return texture + " [" + x + "," + y + " " + width + "x" + height + "]";
    }
}
