/*
 * A weather widget whose id is always the constant MY_WEATHER rather than its city's id, so it is
 * identified the same way even before a city is set.
 */
package ru.valvario.news.starter.widgets.views;

import android.content.Context;

import org.json.JSONObject;

import ru.valvario.news.starter.objects.City;

public class WidgetMyWeather extends WidgetWeather
{
	public static final String ID_MY_WEATHER = "MY_WEATHER";
	
	protected WidgetMyWeather(Context context, City city, int type)
	{
		super(context, city, type);
	}
	
	protected WidgetMyWeather(Context context, JSONObject obj, int type)
	{
		super(context, obj, type);
	}
	
	@Override
	public String getUniqueId()
	{
		return ID_MY_WEATHER;
	}
}
