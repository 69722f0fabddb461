// Stand-in for the engine (an engine is not rebuilt): a gesture detector, the input processor that
// turns touches into its listener's calls.
package com.badlogic.gdx.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;

/**
 * Turns every drag into pan and every touch up into panStop, whether or not a pan happened; unlike
 * the engine's detector, it never reports taps, long presses, flings or pinches.
 */
public class GestureDetector implements InputProcessor {
    public interface GestureListener {
        boolean touchDown(float x, float y, int pointer, int button);

        boolean tap(float x, float y, int count, int button);

        boolean longPress(float x, float y);

        boolean fling(float velocityX, float velocityY, int button);

        boolean pan(float x, float y, float deltaX, float deltaY);

        /** Touch up after a pan. */
        boolean panStop(float x, float y, int pointer, int button);

        boolean zoom(float initialDistance, float distance);

        boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);

        void pinchStop();
    }

    public final GestureListener listener;
    public float lastX;
    public float lastY;

    public GestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        lastX = screenX;
        lastY = screenY;
        return listener.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        float deltaX = screenX - lastX;
        float deltaY = screenY - lastY;
        lastX = screenX;
        lastY = screenY;
        return listener.pan(screenX, screenY, deltaX, deltaY);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return listener.panStop(screenX, screenY, pointer, button);
    }
}
