// Stand-in for the engine (an engine is not rebuilt): the app's assets.
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

public class Files {
    public final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** A handle on the asset at this path. */
    public FileHandle internal(String path) {
        return new FileHandle(assets, path);
    }
}
