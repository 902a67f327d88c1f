/*
 * On each alarm, rebroadcasts the standard widget update to WidgetProvider with the ids of all its
 * widgets currently placed.
 */
package ru.valvario.news.starter.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The hourly alarm of the news widget: it asks WidgetProvider to update every widget placed.
 */
public class OnAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		// Ids are looked up fresh on each alarm, so widgets added or removed since the last one
		// are included. With none placed, the array is empty.
		int[] ids = manager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
		// An explicit intent reaches only WidgetProvider.
		Intent update = new Intent(context, WidgetProvider.class);
		update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
		context.sendBroadcast(update);
	}
}
