// Stand-in for the engine (an engine is not rebuilt): a handle on one of the app's assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
    public final AssetManager assets;
    public final String path;

    public FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public byte[] readBytes() {
        try (InputStream in = assets.open(path)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read asset " + path, e);
        }
    }

    /** Length in bytes. */
    public long length() {
        return readBytes().length;
    }

    @Override
    public String toString() {
        return path;
    }
}
