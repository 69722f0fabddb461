// Stand-in for the engine (an engine is not rebuilt): a 4x4 matrix, column-major, identity at first.
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] val = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
