package v4;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.TextureData;

/** The texture data of an image file: its pixmap is decoded from the file unless one is given. */
public class TextureFileData implements TextureData {
    public final FileHandle file;
    public final Pixmap pixmap;
    public final Pixmap.Format format;
    public final boolean useMipMaps;
    public final int tag;

    public TextureFileData(FileHandle file, Pixmap pixmap, Pixmap.Format format, boolean useMipMaps, int tag) {
        this.file = file;
        this.pixmap = pixmap;
        this.format = format;
        this.useMipMaps = useMipMaps;
        this.tag = tag;
    }

    @Override
    public Pixmap consumePixmap() {
        if (pixmap != null) {
            return pixmap;
        }
        byte[] bytes = file.readBytes();
        return new Pixmap(bytes, 0, bytes.length);
    }
}
