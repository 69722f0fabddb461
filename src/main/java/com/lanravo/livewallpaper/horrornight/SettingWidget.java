/*
 * Links the home-screen widget's button to the Settings screen. On each update it builds
 * RemoteViews from the widget layout, attaches a click intent that carries the first widget id,
 * and pushes that view to every id passed in.
 */
package com.lanravo.livewallpaper.horrornight;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class SettingWidget extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		final RemoteViews updateViews;
		
	    updateViews = new RemoteViews(context.getPackageName(), R.layout.widget);
	    // Index 0 is read without a check, so the array must be non-empty. Only this first id is
	    // used, both as the extra and as the pending intent's request code.
	    int wid = appWidgetIds[0];
	    
        Intent itSettings = new Intent( context, Settings.class );
        itSettings.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, wid);
	    updateViews.setOnClickPendingIntent(R.id.imageButton, PendingIntent.getActivity(context, wid, itSettings, 0));
		appWidgetManager.updateAppWidget(appWidgetIds, updateViews);

		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

}
