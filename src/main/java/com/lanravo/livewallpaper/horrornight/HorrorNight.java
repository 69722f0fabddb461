/*
 * Starts the live wallpaper engine. After the base setup, it builds a configuration and passes a
 * HorrorNightWallpaper bound to this service to initialize, but only when the running package name
 * matches the expected one.
 */
package com.lanravo.livewallpaper.horrornight;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import game.sprites.HorrorNightWallpaper;

public class HorrorNight extends AndroidLiveWallpaperService {
	@Override
	public void onCreateApplication() {
        super.onCreateApplication();

        if (getPackageName().equals("com.lanravo.livewallpaper.horrornight")) {
            AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
            config.v			= true;
            config.h			= false;
            initialize(new HorrorNightWallpaper(this), config);
        }
	}
}
