// Stand-in for the engine (no registry serves it): a gesture detector, the input processor that
// turns touches into its listener's calls.
package m1;

public class a_2 implements f1.InputProcessor {
    public interface b_2 {
        /** Touch down. */
        boolean a(float x, float y, int pointer);

        /** Pan stop (touch up). */
        boolean b(float x, float y, int pointer, int button);

        boolean c(float velocityX, float velocityY);

        boolean d(float x, float y, int count, int button);

        void e();

        boolean f(float x, float y);

        boolean g(n1.g_2 initialPointer1, n1.g_2 initialPointer2, n1.g_2 pointer1, n1.g_2 pointer2);

        /** Pan. */
        boolean h(float x, float y, float deltaX, float deltaY);

        boolean i(float x, float y, int pointer, int button);
    }

    public final b_2 listener;
    public float lastX;
    public float lastY;

    public a_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        lastX = x;
        lastY = y;
        return listener.a(x, y, pointer);
    }

    @Override
    public boolean touchDragged(float x, float y, int pointer) {
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        lastX = x;
        lastY = y;
        return listener.h(x, y, deltaX, deltaY);
    }

    @Override
    public boolean touchUp(float x, float y, int pointer, int button) {
        return listener.b(x, y, pointer, button);
    }
}
