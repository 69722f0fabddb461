package com.lanravo.livewallpaper.horrornight;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import g1.b_2;

import game.sprites.HorrorNightWallpaper;

public class HorrorNight extends AndroidLiveWallpaperService {
	@Override
	public void d() {
        super.d();

        // The wallpaper is only created when running under this exact package name; under any
        // other package the service starts with no wallpaper attached.
        if (getPackageName().equals("com.lanravo.livewallpaper.horrornight")) {
            b_2 config = new b_2();
            config.v			= true;
            config.h			= false;
            c(new HorrorNightWallpaper(this), config);
        }
	}
}
