/*
 * Shows weather for a city: temperature, a description, a day or night icon, and an arrow when the
 * city matches the one stored in preferences. A widget made from a city requests a load from
 * WidgetLoaderService at once. One restored from JSON shows saved weather and requests a load only
 * when the city or weather is absent. The load callbacks toggle the progress bar. Errors show text
 * only while no weather has arrived, and a GPS failure turns the widget into a retry button.
 */
package ru.valvario.news.starter.widgets.views;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.LocationHelper;
import ru.valvario.news.starter.Preferences;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.activities.WrapBigBannerActivity;
import ru.valvario.news.starter.objects.City;
import ru.valvario.news.starter.objects.Weather;
import ru.valvario.news.starter.widgets.WidgetLoaderService;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

public class WidgetWeather extends Widget
{
	private TextView text;
	private TextView degree;
	private TextView description;
	private TextView cityTv;
	private View weatherWidget;
	private ImageView image;
	private ImageView arrow;
	private ProgressBar progress;
	private Preferences prefs;

	/**
	 * Day icons indexed by weather icon code minus one; icons_night must keep the same length and
	 * order.
	 */
	protected int[] icons = new int[] { R.drawable.kind_1, R.drawable.kind_2, R.drawable.kind_3, R.drawable.kind_4, R.drawable.kind_5, R.drawable.kind_6,
			R.drawable.kind_7, R.drawable.kind_8, R.drawable.kind_9, R.drawable.kind_10, R.drawable.kind_11, R.drawable.kind_12, R.drawable.kind_13,
			R.drawable.kind_14, R.drawable.kind_15, R.drawable.kind_16, R.drawable.kind_17 };
	protected int[] icons_night = new int[] { R.drawable.kindn_1, R.drawable.kindn_2, R.drawable.kindn_3, R.drawable.kindn_4, R.drawable.kindn_5, R.drawable.kindn_6,
			R.drawable.kindn_7, R.drawable.kindn_8, R.drawable.kindn_9, R.drawable.kindn_10, R.drawable.kindn_11, R.drawable.kindn_12, R.drawable.kindn_13,
			R.drawable.kindn_14, R.drawable.kindn_15, R.drawable.kindn_16, R.drawable.kindn_17 };

	protected City city;
	protected Weather weather;

	protected WidgetWeather(Context context, JSONObject obj, int type)
	{
		super(context, type);

		setup(context);
		restore(obj);
	}

	protected WidgetWeather(Context context, City city, int type)
	{
		super(context, type);

		setup(context);
		// setup must precede setCity, which writes into the city view, and the city must be set
		// before update sends its JSON.
		setCity(city);
		update();
	}

	protected void setup(final Context context)
	{
		prefs = Preferences.getInstance(context);

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.widget_weather, this);

		weatherWidget = findViewById(R.id.weather_widget);
		text = (TextView)findViewById(R.id.text);
		degree = (TextView)findViewById(R.id.weather_degree);
		description = (TextView)findViewById(R.id.weather_description);
		cityTv = (TextView)findViewById(R.id.weather_city);
		image = (ImageView)findViewById(R.id.weather_image);
		arrow = (ImageView)findViewById(R.id.weather_arrow);
		progress = (ProgressBar)findViewById(R.id.weather_progress);
	}

	protected void update()
	{
		WidgetsDatabase.WidgetData d = new WidgetsDatabase.WidgetData();
		d.id = getUniqueId();
		d.type = getType();

		try
		{
			if(city != null)
			{
				d.json = new JSONObject(city.getJson());
			}
			else
			{
				// With no city an empty object is sent; restore reaches this when the saved JSON
				// has no city.
				d.json = new JSONObject("{  }");
			}
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}

		Intent i = new Intent(getContext(), WidgetLoaderService.class);
		i.putExtra("data", d);
		getContext().startService(i);
	}

	@Override
	public void onStartLoad()
	{
		super.onStartLoad();
		if(weather == null)
		{
			progress.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFinishLoad()
	{
		super.onFinishLoad();
		progress.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onError(int errorCode)
	{
		super.onError(errorCode);

		// Only shown before any weather arrives, so a failed refresh keeps the last values.
		if(weather == null)
		{
			if(errorCode == 1)
			{
				text.setText("Нет соединения с интернетом");
			}
			else if(errorCode == 2)
			{
				text.setText("Не удалось получить координаты с gps");
				final LocationHelper locationHelper = new LocationHelper(this.getContext());
				// If location is now on, each click clears the error text and retries the load;
				// otherwise it opens the system location settings. The listener is not removed
				// afterwards.
				setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						if(locationHelper.locationEnabled())
						{
							text.setText("");
							update();
						}
						else
						{
							openLocationSettings();
						}
					}
				});
			}
		}
	}

	private void openLocationSettings()
	{
		// Requires the widget's context to be a WrapBigBannerActivity, or this cast throws. The
		// force-block flag is set before the settings screen starts.
		WrapBigBannerActivity wrap = (WrapBigBannerActivity)getContext();
		WrapBigBannerActivity.setIsForceBlockBigBanner(true);
		wrap.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
	}

	protected void setCity(City city)
	{
		this.city = city;
		cityTv.setText(city.getName().toUpperCase());
	}

	protected void setWeather(Weather w)
	{
		if(w != null)
		{
			weather = w;
			degree.setText(String.valueOf(w.getTempC()) + "°");
			// Icon codes are 1-based: code 1 picks the first title and first icon. Codes above 17
			// leave the image as it was.
			String weatherDesc = getContext().getResources().getStringArray(R.array.weather_titles)[w.getIconCode() - 1];
			description.setText(weatherDesc);

			// isNight reads the city, so the city must be set before the weather, as restore does.
			if(!isNight(city))
			{
				if(weather.getIconCode() <= icons.length)
				{
					image.setImageResource(icons[weather.getIconCode() - 1]);
				}
			}
			else
			{
				if(weather.getIconCode() <= icons_night.length)
				{
					image.setImageResource(icons_night[weather.getIconCode() - 1]);
				}
			}

			if(prefs.getCityId() != null && prefs.getCityId().equals(city.getId()))
			{
				arrow.setVisibility(View.VISIBLE);
			}
			else
			{
				arrow.setVisibility(View.INVISIBLE);
			}

			degree.setVisibility(View.VISIBLE);
			image.setVisibility(View.VISIBLE);
			description.setVisibility(View.VISIBLE);
		}
	}

	protected boolean isNight(City city)
	{
		// Device raw offset in whole hours, without daylight saving; the city's zone minus this
		// gives the shift to city time.
		int hourOffset = Math.round(((float)TimeZone.getDefault().getRawOffset()) / 3600000);
		int diff = city.getTimeZone() - hourOffset;

		Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(System.currentTimeMillis());

		// The sum is not wrapped to 0..23, but both tests still hold. Local 23 with shift +2 gives
		// 25, and local 2 with shift -4 gives -2, so both count as night. Night spans 22:00
		// through 06:59.
		int hour = calendar.get(Calendar.HOUR_OF_DAY) + diff;
		return hour >= 22 || hour <= 6;
	}

	@Override
	public JSONObject save()
	{
		return save(city, weather);
	}

	public static JSONObject save(City city, Weather weather)
	{
		JSONObject obj = new JSONObject();

		try
		{
			if(city != null)
			{
				// The city JSON is a string, parsed here so it nests as an object; each part is
				// written only when present.
				obj.put("city", new JSONObject(city.getJson()));
			}
			if(weather != null)
			{
				obj.put("weather", weather.getJson());
			}
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}

		return obj;
	}

	public static JSONObject getCityObject(JSONObject obj)
	{
		JSONObject jsonObject = null;

		try
		{
			jsonObject = obj.getJSONObject("city");
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}

		return jsonObject;
	}

	@Override
	public void restore(JSONObject obj)
	{
		try
		{
			// Cached weather is shown only together with a city; if either is missing, a load is
			// requested.
			if(obj.has("city"))
			{
				setCity(City.parce(obj.getJSONObject("city")));

				if(obj.has("weather"))
				{
					setWeather(Weather.parce(obj.getJSONObject("weather")));
				}
				else
				{
					update();
				}
			}
			else
			{
				update();
			}
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public String getUniqueId()
	{
		return city.getId();
	}
}
