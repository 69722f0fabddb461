// Stand-in for the engine (no registry serves it): texture data made from a pixmap.
package l1;

public class h_2 implements j1.TextureData {
    public final j1.k_2 pixmap;

    public h_2(j1.k_2 pixmap, j1.k_2.c_2 format, boolean useMipMaps, boolean disposePixmap) {
        this.pixmap = pixmap;
    }

    @Override
    public j1.k_2 consumePixmap() {
        return pixmap;
    }
}
