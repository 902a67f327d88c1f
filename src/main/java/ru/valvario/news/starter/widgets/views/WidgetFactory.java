/*
 * Builds widget views. Three methods make a fresh clock, weather or ticker widget from a city or
 * ticker description. createWidget rebuilds a saved widget from its stored type and JSON. The type
 * constants are what each widget hands its base class and what WidgetData.type carries.
 */
package ru.valvario.news.starter.widgets.views;

import android.content.Context;

import ru.valvario.news.starter.objects.City;
import ru.valvario.news.starter.objects.TickerInfo;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

public class WidgetFactory
{
	public static final int WIDGET_TYPE_CLOCK = 0;
	public static final int WIDGET_TYPE_WEATHER = 1;
	public static final int WIDGET_TYPE_TICKER = 2;
	public static final int WIDGET_TYPE_MY_WEATHER = 3;

	public static WidgetClock createWidgetClock(City city, Context context)
	{
		return new WidgetClock(context, city, WIDGET_TYPE_CLOCK);
	}

	public static WidgetWeather createWidgetWeather(City city, Context context)
	{
		return new WidgetWeather(context, city, WIDGET_TYPE_WEATHER);
	}

	public static WidgetMoney createWidgetMoney(TickerInfo tickerInfo, Context context)
	{
		return new WidgetMoney(context, tickerInfo, WIDGET_TYPE_TICKER);
	}

	public static Widget createWidget(WidgetsDatabase.WidgetData data, Context context)
	{
		Widget widget;

		if(data.type == WIDGET_TYPE_CLOCK)
		{
			widget = new WidgetClock(context, data.json, data.type);
		}
		else if(data.type == WIDGET_TYPE_WEATHER)
		{
			widget = new WidgetWeather(context, data.json, data.type);
		}
		else if(data.type == WIDGET_TYPE_MY_WEATHER)
		{
			widget = new WidgetMyWeather(context, data.json, data.type);
		}
		else // WIDGET_TYPE_TICKER
		{
			// Any type other than 0, 1 or 3 lands here, not only the ticker type, so a new type
			// needs its own branch above.
			widget = new WidgetMoney(context, data.json, data.type);
		}

		return widget;
	}
}
