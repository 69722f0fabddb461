// Stand-in for the engine (no registry serves it): what the backend hands touch events to.
package f1;

public interface InputProcessor {
    boolean touchDown(float x, float y, int pointer, int button);

    boolean touchDragged(float x, float y, int pointer);

    boolean touchUp(float x, float y, int pointer, int button);
}
