// Stand-in for the engine (no registry serves it): the app's assets.
package f1;

import android.content.res.AssetManager;

public class Files {
    public final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** A handle on the asset at this path. */
    public FileHandle a(String path) {
        return new FileHandle(assets, path);
    }
}
