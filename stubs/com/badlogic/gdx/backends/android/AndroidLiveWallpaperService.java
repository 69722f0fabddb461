// Stand-in for the engine's live-wallpaper backend (no registry serves it). It renders nothing:
// it drives the listener as a backend would, running frames on the main looper while visible.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class AndroidLiveWallpaperService extends WallpaperService {
    public f1.b_2 listener;
    public g1.b_2 config;

    @Override
    public void onCreate() {
        super.onCreate();
        d();
    }

    /** Called on create; subclasses attach their listener here with c(). */
    public void d() {
    }

    /** Attaches the listener and sets up the backend's statics. */
    public void c(f1.b_2 listener, g1.b_2 config) {
        this.listener = listener;
        this.config = config;
        f1.f_2.b = new f1.Graphics();
        f1.f_2.d = new f1.Input();
        f1.f_2.e = new f1.Files(getAssets());
        f1.f_2.h = new f1.GL();
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            listener.b();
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
                f1.f_2.b.deltaTime = (now - lastFrameTime) / 1000f;
                lastFrameTime = now;
                f1.f_2.d.justTouched = f1.f_2.d.touchedSinceLastFrame;
                f1.f_2.d.touchedSinceLastFrame = false;
                listener.q();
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
                listener.g();
            } else if (width == this.width && height == this.height) {
                return;
            }
            this.width = width;
            this.height = height;
            listener.p(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (listener == null || !created || visible == this.visible) return;
            this.visible = visible;
            handler.removeCallbacks(frame);
            if (visible) {
                if (listener instanceof g1.r_2) {
                    ((g1.r_2) listener).e(preview());
                }
                listener.j();
                lastFrameTime = SystemClock.uptimeMillis();
                handler.postDelayed(frame, FRAME_MS);
            } else {
                listener.f();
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
            if (listener instanceof g1.r_2) {
                ((g1.r_2) listener).m(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            f1.InputProcessor processor = f1.f_2.d == null ? null : f1.f_2.d.processor;
            if (processor == null) return;
            int pointer = event.getPointerId(event.getActionIndex());
            float x = event.getX(event.getActionIndex());
            float y = event.getY(event.getActionIndex());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    f1.f_2.d.touchedSinceLastFrame = true;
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
