/*
 * Shows one day's weather: a condition icon, the high temperature, a wind direction icon with
 * speed, and the city name, fading the view in when it becomes visible. render fills the fields
 * from a Day; if a needed value is null, the resulting NullPointerException is caught and the view
 * fades out and becomes invisible instead. The five children and two 300 ms fade animations are
 * looked up once, at construction.
 */
package ru.valvario.news.starter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.valvario.news.starter.weather.Day;

public class WeatherView extends FrameLayout {

	private TextView weatherTxtCity;
	private TextView txtWind;
	private ImageView imgWind;
	private TextView txtTemperature;
	private ImageView imgPhenomen;

	private Animation fadeIn;
	private Animation fadeOut;

	public WeatherView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		doInflate(context);
	}

	public WeatherView(Context context, AttributeSet attrs) {
		super(context, attrs);
		doInflate(context);
	}

	public WeatherView(Context context) {
		super(context);
		doInflate(context);
	}

	private void doInflate(Context context) {
		inflate(context, R.layout.view_weather, this);
		this.txtTemperature = (TextView) this
				.findViewById(R.id.weatherTxtTemperature);
		this.weatherTxtCity = (TextView) this.findViewById(R.id.weatherTxtCity);
		this.txtWind = (TextView) this.findViewById(R.id.weatherTxtWind);
		this.imgWind = (ImageView) this.findViewById(R.id.weatherImgWind);
		this.imgPhenomen = (ImageView) this
				.findViewById(R.id.weatherImgPhenomen);

		fadeIn = AnimationUtils.loadAnimation(getContext(),
				android.R.anim.fade_in);
		fadeIn.setDuration(300);
		fadeOut = AnimationUtils.loadAnimation(getContext(),
				android.R.anim.fade_out);
		fadeOut.setDuration(300);
	}

	public void render(Day weatherInfo) {

		try {

			// The view is made visible before the fields are filled, so a Day that fails partway
			// through is still hidden by the handler below.
			if (getVisibility() != VISIBLE) {
				this.startAnimation(fadeIn);
				setVisibility(VISIBLE);
			}

			imgPhenomen.setImageResource(Renderer
					.imageResourceIdPhenomen(weatherInfo.iconCode));

			// Adds a plus sign unless the value starts with a minus, so "5" shows as "+5°" and
			// "-3" as "-3°"; a null hiTempC throws here and hides the view.
			String hiTempC = weatherInfo.hiTempC.startsWith("-") ? weatherInfo.hiTempC
					: "+" + weatherInfo.hiTempC;
			this.txtTemperature.setText(hiTempC + "°");

			this.imgWind.setImageResource(Renderer
					.imageResourceIdWind(weatherInfo.wndDir));
			this.txtWind.setText(weatherInfo.wndSpd + " м/с");
			this.weatherTxtCity.setText(weatherInfo.city);

		} catch (NullPointerException e) {
			// Checks the current state so the fade-out runs only once when bad data keeps
			// arriving.
			if (getVisibility() != INVISIBLE) {
				this.startAnimation(fadeOut);
				setVisibility(INVISIBLE);
			}
		}
	}

	@SuppressWarnings("unused")
	private static final String LOGTAG = WeatherView.class.getName();
}
