// Stand-in for the engine (an engine is not rebuilt): the live-wallpaper backend's configuration.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean v;
    public boolean h;
}
