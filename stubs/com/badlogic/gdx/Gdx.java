// Stand-in for the engine (an engine is not rebuilt): the backend's statics, set by
// AndroidLiveWallpaperService.initialize(listener, config).
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL20 gl20;
}
