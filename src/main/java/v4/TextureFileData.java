package v4;

/** The texture data of an image file: its pixmap is decoded from the file unless one is given. */
public class TextureFileData implements j1.TextureData {
    public final f1.FileHandle file;
    public final j1.k_2 pixmap;
    public final j1.k_2.c_2 format;
    public final boolean useMipMaps;
    public final int tag;

    public TextureFileData(f1.FileHandle file, j1.k_2 pixmap, j1.k_2.c_2 format, boolean useMipMaps, int tag) {
        this.file = file;
        this.pixmap = pixmap;
        this.format = format;
        this.useMipMaps = useMipMaps;
        this.tag = tag;
    }

    @Override
    public j1.k_2 consumePixmap() {
        if (pixmap != null) {
            return pixmap;
        }
        byte[] bytes = file.readBytes();
        return new j1.k_2(bytes, 0, bytes.length);
    }
}
