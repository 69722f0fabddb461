/*
 * Runs the wallpaper in a landscape 800x480 surface and prints what it sees instead of asserting,
 * so the output can be read by hand. Each idle of the main looper advances its clock, which lets
 * the render loop produce frames in between the simulated host calls.
 */
package com.lanravo.livewallpaper.horrornight;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import game.sprites.HorrorNightWallpaper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The host's part, as Android would play it: starts the wallpaper service, shows its engine, lets
 * frames run with a home-screen swipe and a touch, prints the last frame's draws, then opens
 * Settings and prints its preferences. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class Start {
    @Test
    public void start() {
        HorrorNight service = Robolectric.setupService(HorrorNight.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        // Follows the order in which the system calls an engine: create it, size the surface, then
        // make it visible.
        engine.onCreate(null);
        engine.onSurfaceChanged(null, 0, 800, 480);
        engine.onVisibilityChanged(true);
        Looper looper = Looper.getMainLooper();
        shadowOf(looper).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i <= 5; i++) {
            // Six calls step xOffset through 0, 0.2, 0.4, 0.6, 0.8 and 1 with a step of 0.25: one
            // swipe across the home pages from first to last.
            engine.onOffsetsChanged(i / 5f, 0, 0.25f, 0, 0, 0);
        }
        long now = SystemClock.uptimeMillis();
        // A down and up at (400, 240) is a tap at the centre of the 800x480 surface.
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 240, 0));
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 400, 240, 0));
        shadowOf(looper).idleFor(Duration.ofSeconds(1));

        // The listener field is read through the libGDX service type and cast to the wallpaper.
        HorrorNightWallpaper wallpaper = (HorrorNightWallpaper) ((AndroidLiveWallpaperService) service).listener;
        System.out.println("Last frame's draws, back to front:");
        wallpaper.batch.draws.forEach(draw -> System.out.println("  " + draw));

        Settings settings = Robolectric.setupActivity(Settings.class);
        System.out.println("Settings:");
        for (Preference p : settings.collectPreferences((PreferenceScreen) settings.findPreference("settings"), new ArrayList<>())) {
            // Each value is read from the preference's own SharedPreferences; a key that was never
            // stored prints null.
            System.out.println("  " + p.getKey() + " = " + p.getSharedPreferences().getAll().get(p.getKey()));
        }
    }
}
