package v4;

public class AnimationFactory {
    /**
     * count frames of frameWidth x frameHeight cut from x, y, row after row within rowWidth; 20
     * frames of 32x32 in rows of 256 give three rows of 8, 8 and 4.
     */
    public static k1.a_2<k1.c_2> create(float frameDuration, j1.m_2 texture, int x, int y, int count,
            int rowWidth, int frameWidth, int frameHeight) {
        int perRow = rowWidth / frameWidth;
        k1.c_2[] frames = new k1.c_2[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new k1.c_2(texture, x + (i % perRow) * frameWidth, y + (i / perRow) * frameHeight,
                    frameWidth, frameHeight);
        }
        return new k1.a_2<>(frameDuration, frames);
    }
}
