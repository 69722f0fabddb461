// Stand-in for the engine (an engine is not rebuilt): a sprite batch. Nothing is rendered; it keeps
// the draws of the frame in progress, so the start and the tests can see what was drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class SpriteBatch {
    public static class Draw {
        public final TextureRegion region;
        public final float x;
        public final float y;
        public final float width;
        public final float height;

        Draw(TextureRegion region, float x, float y, float width, float height) {
            this.region = region;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return region + " at (" + x + ", " + y + ") size " + width + "x" + height;
        }
    }

    public final List<Draw> draws = new ArrayList<>();
    public Matrix4 projection;
    public boolean blending = true;
    public boolean drawing;

    /** A new frame's draws. */
    public void begin() {
        draws.clear();
        drawing = true;
    }

    public void end() {
        drawing = false;
    }

    public void disableBlending() {
        blending = false;
    }

    public void enableBlending() {
        blending = true;
    }

    public void setProjectionMatrix(Matrix4 matrix) {
        projection = matrix;
    }

    public void draw(TextureRegion region, float x, float y, float width, float height) {
        draws.add(new Draw(region, x, y, width, height));
    }
}
