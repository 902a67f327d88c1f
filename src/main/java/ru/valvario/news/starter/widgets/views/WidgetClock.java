/*
 * Shows a city's name, a clock shifted from device time to that city's time zone, and a short
 * weekday label. It saves and restores itself as the city's own JSON. Both constructors call setup
 * before setting the city, because setCity writes into the views that setup looks up.
 */
package ru.valvario.news.starter.widgets.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.objects.City;
import ru.valvario.news.starter.widgets.Clock;

public class WidgetClock extends Widget
{
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so it must start with Sunday (value 1) and end
	 * with Saturday (value 7).
	 */
	private static final String days[] = { "ВС", "ПН", "ВТ", "СР", "ЧТ", "ПТ", "СБ"};

	private TextView cityTv;
	private TextView dayOfWeekTv;
	private Clock clock;

	protected City city;

	protected WidgetClock(Context context, City city, int type)
	{
		super(context, type);

		setup(context);
		setCity(city);
	}

	protected WidgetClock(Context context, JSONObject obj, int type)
	{
		super(context, type);

		setup(context);
		restore(obj);
	}

	protected void setup(Context context)
	{
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.widget_clock, this);

		cityTv = (TextView)findViewById(R.id.text);
		clock = (Clock)findViewById(R.id.clock);
		dayOfWeekTv = (TextView)findViewById(R.id.dayOfWeek);		
	}

	public void setCity(City city)
	{
		this.city = city;

		if(cityTv != null)
		{
			// Device raw offset in whole hours, without daylight saving. The city's zone minus
			// this shifts the clock: device 3 and city 5 give 2. The weekday label comes from the
			// device calendar unshifted.
			int hourOffset = Math.round(((float)TimeZone.getDefault().getRawOffset()) / 3600000);
			int diff = city.getTimeZone() - hourOffset;
			cityTv.setText(city.getName().toUpperCase());
			clock.setHourOffset(diff);

			Calendar calendar = Calendar.getInstance();
			dayOfWeekTv.setText(days[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
		}
	}

	@Override
	public JSONObject save()
	{
		return save(city);
	}

	public static JSONObject save(City c)
	{
		JSONObject object = null;
		try
		{
			 // Returns null, after printing the trace, if the city's JSON string does not parse.
			 object = new JSONObject(c.getJson());
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return object;
	}

	@Override
	public void restore(JSONObject obj)
	{
		setCity(City.parce(obj));
	}

	@Override
	public String getUniqueId()
	{
		return "";
	}
}
