/*
 * Shows the settings screen built from the preferences XML, keeps the summaries of font size,
 * refresh interval and chosen city in step with stored values, and ties the auto-weather checkbox
 * to the city picker. onCreate looks up the preferences, wires listeners and binds five backend
 * services. Their ServiceConnection callbacks fill the protected service fields, which the
 * clean-cache click reads from a worker thread. onDestroy unbinds the connections made in
 * onCreate.
 */
package ru.valvario.news.starter;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.valvario.news.starter.backend.image.IImageLoaderService;
import ru.valvario.news.starter.backend.image.ImageLoaderService;
import ru.valvario.news.starter.backend.rss.AbstractFeedService;
import ru.valvario.news.starter.backend.rss.IFeedService;
import ru.valvario.news.starter.backend.rss.news.text.AnonceFeedItem;
import ru.valvario.news.starter.backend.rss.news.text.TextNewsService;
import ru.valvario.news.starter.backend.rss.news.tv.TVFeedItem;
import ru.valvario.news.starter.backend.rss.news.tv.TVNewsService;
import ru.valvario.news.starter.backend.rss.quotations.QuotationFeedItem;
import ru.valvario.news.starter.backend.rss.quotations.QuotationService;
import ru.valvario.news.starter.backend.rss.quotations.chart.QuotationChartService;
import ru.valvario.news.starter.weather.CitiesActivity;
import ru.valvario.news.starter.weather.Settings;

public class EditPreferencesActivity extends PreferenceActivity {

	private String prefFontSizeKey;
	private String prefIntervalKey;
	private String prefLoadIndicatorsKey;
	/**
	 * Both are looked up in onCreate and must exist in the preferences XML, because onResume calls
	 * setSummary on them without a null check.
	 */
	private ListPreference prefFontSize, prefInterval;
	private CheckBoxPreference enableIndicators;
	/**
	 * Set in bindServices and set back to null in unbindServices, so each connection is unbound at
	 * most once.
	 */
	private ServiceConnection connImageLoader, connTextNews, connTV,
			connQuotation, connQuotationChart;
	/**
	 * These stay null until the matching onServiceConnected runs, because binding is asynchronous,
	 * and become null again on disconnect. Readers must check for null first.
	 */
	protected IImageLoaderService imageLoaderService;
	protected IFeedService<AnonceFeedItem> newsServiceText;
	protected IFeedService<TVFeedItem> newsServiceTV;
	protected IFeedService<QuotationFeedItem> quotationService;
	protected IFeedService<QuotationFeedItem> quotationChartService;
	protected ListPreference selectCountry;
	private List list;
	private Preference choiceSity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);

		prefFontSizeKey = getResources().getString(R.string.prefFontSizeKey);
		prefIntervalKey = getResources().getString(
				R.string.prefRefreshIntervalKey);
		prefLoadIndicatorsKey = getResources().getString(
				R.string.prefLoadIndicatorsKey);

		prefFontSize = (ListPreference) findPreference(prefFontSizeKey);
		prefInterval = (ListPreference) findPreference(prefIntervalKey);
		enableIndicators = (CheckBoxPreference) findPreference(prefLoadIndicatorsKey);

		choiceSity = findPreference(getString(R.string.settings_key_btn_choice_city));
		choiceSity.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				Intent chiceCityActivity = new Intent(
						EditPreferencesActivity.this, CitiesActivity.class);
				startActivity(chiceCityActivity);
				return true;
			}
		});
		// The city picker is usable only while automatic weather is off.
		choiceSity.setEnabled(!Settings.isAutoWeather(this));

		CheckBoxPreference cbkAutoWeather = (CheckBoxPreference) findPreference(getString(R.string.settings_key_checkbox_autoweather));
		cbkAutoWeather.setChecked(Settings.isAutoWeather(this));
		cbkAutoWeather
				.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

					@Override
					public boolean onPreferenceChange(Preference preference,
							Object newValue) {
						// The new flag is saved and the chosen city is cleared with nulls, so
						// turning auto-weather on or off always forces a fresh choice. Returning
						// true also lets the checkbox store its own value.
						Settings.setAutoweatherEnabled(
								EditPreferencesActivity.this,
								(Boolean) newValue);
						Settings.setCity(EditPreferencesActivity.this, null,
								null);
						choiceSity.setEnabled(!(Boolean) newValue);

						return true;
					}
				});

		bindServices();
	}

	/**
	 * Pairs the font_sizes values with font_size_labels by index, so the two arrays are expected
	 * to be the same length and order. If font_sizes holds "12" at index 1, the map gives
	 * font_size_labels[1] for "12". A repeated value keeps the label of its last occurrence.
	 */
	public static Map<String, String> fontSizesPrefsMap(Context ctx) {
		Map<String, String> result = new HashMap<String, String>();

		// Key - entryValue, value - entries
		String[] sizes = ctx.getResources().getStringArray(R.array.font_sizes);
		String[] sizeLabels = ctx.getResources().getStringArray(
				R.array.font_size_labels);

		for (int i = 0; i < sizes.length; i++) {
			result.put(sizes[i], sizeLabels[i]);
		}

		return result;
	}

	public static String[] fontSizesValues(Context ctx) {
		String[] result = ctx.getResources().getStringArray(R.array.font_sizes);

		return result;
	}

	/**
	 * Each connection stores the service from its binder when it connects and clears the field
	 * when it disconnects. BIND_AUTO_CREATE starts a service that is not running, so all five can
	 * be reached for cache clearing while this screen is open.
	 */
	private void bindServices() {
		connImageLoader = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				imageLoaderService = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				imageLoaderService = ((ImageLoaderService.ServiceBinder) service)
						.getService();
			}
		};

		connTextNews = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				newsServiceText = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				newsServiceText = ((AbstractFeedService.ServiceBinder) service)
						.getService();
			}
		};

		connTV = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				newsServiceTV = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				newsServiceTV = ((AbstractFeedService.ServiceBinder) service)
						.getService();
			}
		};

		connQuotation = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				quotationService = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				quotationService = ((AbstractFeedService.ServiceBinder) service)
						.getService();
			}
		};

		connQuotationChart = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				quotationChartService = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				quotationChartService = ((AbstractFeedService.ServiceBinder) service)
						.getService();
			}
		};

		// binding for clean cache
		bindService(new Intent(this, ImageLoaderService.class), connImageLoader,
				BIND_AUTO_CREATE);
		bindService(new Intent(this, TextNewsService.class), connTextNews,
				BIND_AUTO_CREATE);
		bindService(new Intent(this, TVNewsService.class), connTV,
				BIND_AUTO_CREATE);
		bindService(new Intent(this, QuotationService.class), connQuotation,
				BIND_AUTO_CREATE);
		bindService(new Intent(this, QuotationChartService.class),
				connQuotationChart, BIND_AUTO_CREATE);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Index 1 of the stored city array is shown in the summary. A null there shows as an empty
		// name.
		String[] cityName = Settings.getCity(this);
		choiceSity.setSummary(String.format("Выбран: %s",
				cityName[1] != null ? cityName[1] : ""));

		// Set summary to be the user-description for the selected value
		prefFontSize.setSummary(getFontSize(getPreferenceScreen()
				.getSharedPreferences().getString(prefFontSizeKey, "12")));

		// Defaults to "10" when unset. Values under 1000 are shown as minutes, and 1000 or more
		// shows the no-update text. For example, "10" gives "10 " plus sMinutes, and "1000" gives
		// sNotUpdate. The stored value must parse as a long.
		String interval = getPreferenceScreen().getSharedPreferences()
				.getString(prefIntervalKey, "10");

		if (Long.parseLong(interval) < 1000) {
			prefInterval.setSummary(interval + " "
					+ getResources().getString(R.string.sMinutes));
		} else {
			prefInterval.setSummary(getResources().getString(
					R.string.sNotUpdate));
		}
	}

	/**
	 * Rebuilds the value-to-label map on each call. A value not present in font_sizes yields null,
	 * which leaves the summary empty.
	 */
	private String getFontSize(String prefValue) {

		String result = fontSizesPrefsMap(this).get(prefValue);

		return result;
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		// These change listeners are attached only when their preference is clicked. Clicking a
		// ListPreference opens its dialog, so the listener is in place before a new value is
		// chosen. onResume sets the initial summaries.
		if (preference.getKey().equals(getString(R.string.prefAboutKey))) {
			AboutDialog.show(this, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
		} else {
			if (preference.getKey().equals(getString(R.string.prefFontSizeKey))) {
				// Set up a listener whenever a key changes

				preference
						.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

							@Override
							public boolean onPreferenceChange(
									Preference preference, Object newValue) {
								preference
										.setSummary(getFontSize((String) newValue));
								return true;
							}
						});
			} else {
				if (preference.getKey().equals(
						getString(R.string.prefRefreshIntervalKey))) {
					// Set up a listener whenever a key changes

					preference
							.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

								@Override
								public boolean onPreferenceChange(
										Preference preference, Object newValue) {

									// Uses the same 1000 threshold as onResume, applied to the
									// newly chosen value before it is saved.
									if (Long.parseLong(newValue.toString()) < 1000) {

										preference
												.setSummary(newValue
														+ " "
														+ getResources()
																.getString(
																		R.string.sMinutes));
									} else {
										preference.setSummary(getResources()
												.getString(R.string.sNotUpdate));

									}
									return true;
								}
							});
				} else {
					if (preference
							.getKey()
							.equals(getString(R.string.prefLoadIndicatorsKey))) {
						// Copies the checkbox state into StartActivity's static flag and passes it
						// to refreshIndicator. Returning true here skips the super call for this
						// key.
						StartActivity.enableIndicators = enableIndicators
								.isChecked();
						StartActivity.activity
								.refreshIndicator(StartActivity.enableIndicators);

						return true;
					} else {
						if (preference.getKey().equals(
								getString(R.string.prefCleanCacheKey))) {
							// Clearing runs off the UI thread. Services that have not connected
							// yet are skipped, and the toast is shown even when some were skipped.
							new Thread() {
								@Override
								public void run() {
									if (imageLoaderService != null)
										imageLoaderService.clearFileCache();

									if (newsServiceText != null)
										newsServiceText.clearFileCache();

									if (newsServiceTV != null)
										newsServiceTV.clearFileCache();

									if (quotationService != null)
										quotationService.clearFileCache();

									if (quotationChartService != null)
										quotationChartService.clearFileCache();

									// The Toast is created on the UI thread because this code runs
									// on the worker thread.
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											Toast toast = Toast
													.makeText(
															EditPreferencesActivity.this,
															R.string.msgCacheCleaned,
															Toast.LENGTH_SHORT);
											toast.show();
										}
									});
								}
							}.start();
						}
					}
				}
			}
		}
		// Every key except the load-indicators one falls through to the default handling.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	protected void onDestroy() {
		// Unbinding before super.onDestroy releases the connections while the activity is still a
		// valid context.
		unbindServices();
		super.onDestroy();
	}

	private void unbindServices() {
		if (connImageLoader != null) {
			unbindService(connImageLoader);
			connImageLoader = null;
		}

		if (connTextNews != null) {
			unbindService(connTextNews);
			connTextNews = null;
		}

		if (connTV != null) {
			unbindService(connTV);
			connTV = null;
		}

		if (connQuotation != null) {
			unbindService(connQuotation);
			connQuotation = null;
		}

		if (connQuotationChart != null) {
			unbindService(connQuotationChart);
			connQuotationChart = null;
		}
	}
}
