// Stand-in for the engine (no registry serves it): a texture. Nothing is uploaded; its size and
// filters are kept.
package j1;

public class m_2 {
    public enum a_2 { Nearest, Linear }

    public final int width;
    public final int height;
    public a_2 minFilter = a_2.Nearest;
    public a_2 magFilter = a_2.Nearest;
    public boolean disposed;

    public m_2(TextureData data) {
        k_2 pixmap = data.consumePixmap();
        width = pixmap.width;
        height = pixmap.height;
    }

    public m_2(int width, int height, k_2.c_2 format) {
        this.width = width;
        this.height = height;
    }

    /** Sets the filters. */
    public void d(a_2 min, a_2 mag) {
        minFilter = min;
        magFilter = mag;
    }

    /** Disposes the texture. */
    public void m() {
        disposed = true;
    }

    @Override
    public String toString() {
        return "texture " + width + "x" + height;
    }
}
