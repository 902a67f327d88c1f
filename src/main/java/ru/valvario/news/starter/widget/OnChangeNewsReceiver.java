/*
 * Fans one alarm broadcast out to every placed WidgetProvider widget.
 */
package ru.valvario.news.starter.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class OnChangeNewsReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ComponentName thisWidget = new ComponentName(context.getPackageName(),WidgetProvider.class.getName());
		int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(thisWidget);
		// Each widget id gets its own "refreshNext" broadcast to WidgetProvider, carrying the id
		// under "appWidgetId", so each widget is handled in a separate onReceive call; with no
		// widgets placed, nothing is sent.
		for (int i = 0; i < appWidgetIds.length; i++) {			 
			  Intent active = new Intent(context, WidgetProvider.class);
			  active.setAction("refreshNext");
			  Bundle bundle = new Bundle();
	          bundle.putInt("appWidgetId", appWidgetIds[i]);
	          active.putExtras(bundle);
			  context.sendBroadcast(active);
		}
	}

}
