// Stand-in for the engine's live-wallpaper backend (an engine is not rebuilt). It renders nothing:
// it drives the listener as a backend would, running frames on the main looper while visible.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

/**
 * Drives the listener from the wallpaper callbacks and calls render on the main looper about every
 * 16 ms while visible; unlike the engine's backend, which renders on its own GL thread through a
 * real surface, this stub has no render thread and draws nothing.
 */
public abstract class AndroidLiveWallpaperService extends WallpaperService {
    public ApplicationListener listener;
    public AndroidApplicationConfiguration config;

    @Override
    public void onCreate() {
        super.onCreate();
        onCreateApplication();
    }

    /** Called on create; subclasses attach their listener here with initialize(). */
    public void onCreateApplication() {
    }

    /** Attaches the listener and sets up the backend's statics. */
    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        this.config = config;
        Gdx.graphics = new Graphics();
        Gdx.input = new Input();
        Gdx.files = new Files(getAssets());
        Gdx.gl20 = new GL20();
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            listener.dispose();
        }
        super.onDestroy();
    }

    public class WallpaperEngine extends Engine {
        /** Milliseconds between frames. */
        public static final long FRAME_MS = 16;

        public final Handler handler = new Handler(Looper.getMainLooper());
        public boolean created;
        public boolean visible;
        public int width;
        public int height;
        public long lastFrameTime;

        public final Runnable frame = new Runnable() {
            @Override
            public void run() {
                long now = SystemClock.uptimeMillis();
                Gdx.graphics.deltaTime = (now - lastFrameTime) / 1000f;
                lastFrameTime = now;
                Gdx.input.justTouched = Gdx.input.touchedSinceLastFrame;
                Gdx.input.touchedSinceLastFrame = false;
                listener.render();
                if (visible) {
                    handler.postDelayed(this, FRAME_MS);
                }
            }
        };

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onDestroy() {
            visible = false;
            handler.removeCallbacks(frame);
            super.onDestroy();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            if (listener == null) return;
            if (!created) {
                created = true;
                listener.create();
            } else if (width == this.width && height == this.height) {
                return;
            }
            this.width = width;
            this.height = height;
            listener.resize(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (listener == null || !created || visible == this.visible) return;
            this.visible = visible;
            handler.removeCallbacks(frame);
            if (visible) {
                if (listener instanceof AndroidWallpaperListener) {
                    ((AndroidWallpaperListener) listener).previewStateChange(preview());
                }
                listener.resume();
                lastFrameTime = SystemClock.uptimeMillis();
                handler.postDelayed(frame, FRAME_MS);
            } else {
                listener.pause();
            }
        }

        /** The preview state; where it can't be read (no system wallpaper connection), not preview. */
        public boolean preview() {
            try {
                return isPreview();
            } catch (RuntimeException e) {
                return false;
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                int xPixelOffset, int yPixelOffset) {
            if (listener instanceof AndroidWallpaperListener) {
                ((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            // Touches go straight to the processor on the main thread as they arrive; the engine's
            // backend queues them and hands them over on its render thread just before a frame.
            InputProcessor processor = Gdx.input == null ? null : Gdx.input.processor;
            if (processor == null) return;
            int pointer = event.getPointerId(event.getActionIndex());
            int x = (int) event.getX(event.getActionIndex());
            int y = (int) event.getY(event.getActionIndex());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    Gdx.input.touchedSinceLastFrame = true;
                    processor.touchDown(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    processor.touchDragged(x, y, pointer);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    processor.touchUp(x, y, pointer, 0);
                    break;
            }
        }
    }
}
