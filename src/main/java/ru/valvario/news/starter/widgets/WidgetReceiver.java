/*
 * Delivers the loader service's start and finish broadcasts to widget views registered with
 * addView, matching each view's unique id against the broadcast's id. Every registered view is
 * checked, so all views sharing an id react. A finished load restores the view from the returned
 * JSON only when there is JSON and the error code is 0; otherwise the view gets onError with that
 * code.
 */
package ru.valvario.news.starter.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.WeakHashMap;

import ru.valvario.news.starter.widgets.WidgetsDatabase.WidgetData;
import ru.valvario.news.starter.widgets.views.Widget;

public class WidgetReceiver extends BroadcastReceiver {
	
	public static final String ACTION_FINISH_LOAD = "rbcnewsnew.Widget.ACTION_FINISH_LOAD";
	public static final String ACTION_START_LOAD = "rbcnewsnew.Widget.ACTION_START_LOAD";
	
	/**
	 * Weak keys with unused values act as a set, so views can be garbage collected without being
	 * removed.
	 */
	private Map<Widget, Void> views = new WeakHashMap<Widget, Void>();
	
	public void addView(Widget widget) {
		views.put(widget, null);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		for (Widget widget : views.keySet()) {
			String action = intent.getAction();
			if (action.equals(ACTION_START_LOAD)) {
				String id = intent.getStringExtra("id");
				if (id.equals(widget.getUniqueId())) {
					widget.onStartLoad();
				}
			} else if (action.equals(ACTION_FINISH_LOAD)) {
				WidgetData data = intent.getParcelableExtra("data");
				int errorCode = intent.getIntExtra("errorCode", 0);
				if (data != null && data.id.equals(widget.getUniqueId())) {
					widget.onFinishLoad();
					
					if (data.json != null && errorCode == 0) {
						widget.restore(data.json);
					} else {
						widget.onError(errorCode);
					}
				}
			}
		}
	}

}
