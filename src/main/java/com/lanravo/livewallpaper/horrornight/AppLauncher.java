/*
 * Hands the user to the system's live-wallpaper preview with the HorrorNight service preselected,
 * then closes itself.
 */
package com.lanravo.livewallpaper.horrornight;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

/** The launcher entry: opens the live-wallpaper preview of HorrorNight. */
public class AppLauncher extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, HorrorNight.class));
		startActivity(intent);
		// Finishing right after starting the preview means that backing out of the preview skips
		// this screenless activity.
		finish();
	}
}
