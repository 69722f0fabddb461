// Stand-in for the engine (an engine is not rebuilt): the application listener the backend drives.
package com.badlogic.gdx;

public interface ApplicationListener {
    /** Once the surface first has a size. */
    void create();

    void resize(int width, int height);

    /** One frame. */
    void render();

    void pause();

    void resume();

    void dispose();
}
