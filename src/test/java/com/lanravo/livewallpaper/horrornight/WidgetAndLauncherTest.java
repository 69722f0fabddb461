/*
 * Robolectric tests for the two ways in that sit outside the wallpaper itself: the home-screen
 * widget's button, which opens Settings for that widget, and the launcher activity, which opens
 * the wallpaper preview and closes.
 */
package com.lanravo.livewallpaper.horrornight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetAndLauncherTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void widgetButtonOpensSettingsWithTheWidgetId() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget runs SettingWidget's update with R.layout.widget, so the button's click
        // intent is in place before the click.
        int id = shadowOf(manager).createWidget(SettingWidget.class, R.layout.widget);
        shadowOf(manager).getViewFor(id).findViewById(R.id.imageButton).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, Settings.class), started.getComponent());
        // The default of -1 makes the check fail if Settings is started without the widget id.
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void launcherOpensTheWallpaperPreviewAndFinishes() {
        Activity launcher = Robolectric.setupActivity(AppLauncher.class);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
        assertEquals(new ComponentName(app, HorrorNight.class),
                started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The launcher must be finishing, so it leaves nothing behind the preview.
        assertTrue(launcher.isFinishing());
    }
}
