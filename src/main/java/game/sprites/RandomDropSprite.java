package game.sprites;

import java.util.Random;

/**
 * Once started, the sprite jumps to a new random x every update until 1.2 s pass.
 */
public class RandomDropSprite extends v4.GameObject {
    public int state = 0;
    public float time = 0.0f;
    public Random random = new Random();
    public final n1.g_2 anchor;

    public RandomDropSprite(float x, float y, float width, float height) {
        super(x, y, width, height);
        this.anchor = new n1.g_2(x, y);
    }

    public void start() {
        if (this.state == 1) return;
        this.state = 1;
        this.time = 0.0f;
    }

    public void draw(k1.b_2 batch, k1.c_2 region) {
        if (this.state == 0) return;

        n1.g_2 pos = this.position;
        float x = pos.f;
        float y = pos.g;
        n1.f_2 bounds = this.bounds;
        batch.d(region, x, y, bounds.h, bounds.i);
    }

    public void update(float delta) {
        if (this.state == 0) return;

        // Random horizontal position within screen bounds
        n1.g_2 pos = this.position;
        // x is uniform in [50 - w/2, screenWidth - w/2), so the sprite's centre stays at least 50
        // from the left edge.
        pos.f = (this.random.nextFloat() * (v4.ScreenSize.width() - 50.0f)) + 50.0f - (this.bounds.h / 2.0f);

        this.time += delta;
        if (this.state == 1) {
            if (this.time > 1.2f) {
                this.state = 0;
            }
        }
    }
}
