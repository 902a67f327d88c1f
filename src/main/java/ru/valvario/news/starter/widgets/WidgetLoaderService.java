/*
 * Fetches weather and ticker data for widgets and reports progress by broadcast. Each start
 * command first checks whether UPDATE_INTERVAL has passed since the time stored in Preferences,
 * and if the network is up it refreshes the widgets listed in the database. Then, if the intent
 * carries a WidgetData extra, it starts a weather task for type 1 or 3 or a ticker task for type
 * 2. Tasks write successful results to WidgetsDatabase and send ACTION_START_LOAD and
 * ACTION_FINISH_LOAD, which WidgetReceiver routes to the matching views.
 */
package ru.valvario.news.starter.widgets;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.valvario.news.starter.LocationHelper;
import ru.valvario.news.starter.Preferences;
import ru.valvario.news.starter.network.Client;
import ru.valvario.news.starter.objects.City;
import ru.valvario.news.starter.objects.Ticker;
import ru.valvario.news.starter.objects.TickerInfo;
import ru.valvario.news.starter.objects.Weather;
import ru.valvario.news.starter.widgets.WidgetsDatabase.WidgetData;
import ru.valvario.news.starter.widgets.views.WidgetMoney;
import ru.valvario.news.starter.widgets.views.WidgetWeather;

public class WidgetLoaderService extends Service {

	public static final int ERROR_NO_CONNECTION = 1;
	public static final int ERROR_NO_GPS = 2;
	public static final int ERROR_UNSUPPORTED_WIDGET = 3;
	
	private Client client;
	private WidgetsDatabase db;
	private Preferences prefs;
	
	/**
	 * Holds loads started from intents, keyed by widget id. onStartCommand and onPostExecute both
	 * run on the main thread, so the map is only touched there.
	 */
	private Map<String, LoadTask> requests = new HashMap<String, WidgetLoaderService.LoadTask>();
	
	public final static int UPDATE_INTERVAL = 30 * (60 * 1000); // 30 min
		
	@Override
	public void onCreate() {
		super.onCreate();
		client = Client.getInstance(this);
		db = WidgetsDatabase.getInstance(this);
		prefs = Preferences.getInstance(this);
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnectedOrConnecting();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Time left until the next bulk refresh, e.g. a last update 20 minutes ago leaves 10
		// minutes and skips it, while 45 minutes ago gives -15 minutes and triggers updateAll.
		long requestUpdateInterval = UPDATE_INTERVAL - (System.currentTimeMillis() - prefs.getLastUpdateTime());
		if (requestUpdateInterval <= 0 && isOnline()) {
			updateAll();
		}
		
		if (intent != null) {
			WidgetData data = intent.getParcelableExtra("data");
			
			if (data != null) {				
				String id = data.id;
				// A second request for an id that is still loading starts no task; it only repeats
				// the start broadcast.
				if (!requests.containsKey(id)) {
					LoadTask request = null;
					if (data.type == 1 || data.type == 3) {
						request = new LoadWeatherTask(data);
					} else if (data.type == 2) {
						request = new LoadTickerTask(data);
					}
					if (request != null) {
						requests.put(id, request);
						request.execute();
					}
				} else {
					sendStartLoad(data.id);
				}
			}
		}
		
		return START_NOT_STICKY;
	}
		
	protected void updateAll() {
		// The time is stamped before loading, so start commands in the next 30 minutes skip the
		// bulk refresh even while these loads run. These tasks are not put in requests.
		prefs.setLastUpdateTime(System.currentTimeMillis());
		List<WidgetData> widgets = db.getWidgetsToUpdate();
		for (WidgetData widgetData : widgets) {
			if (widgetData.type == 2) {
				widgetData.json = WidgetMoney.getTickerInfoObject(widgetData.json);
				new LoadTickerTask(widgetData).execute();
			} else if (widgetData.type == 1 || widgetData.type == 3) {
				widgetData.json = WidgetWeather.getCityObject(widgetData.json);
				if (widgetData.json == null) {
					// An empty object has no "id", so the weather task falls back to the current
					// location.
					widgetData.json = new JSONObject();
				}
				new LoadWeatherTask(widgetData).execute();
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	protected void sendStartLoad(String id) {
		Intent i = new Intent(ru.valvario.news.starter.widgets.WidgetReceiver.ACTION_START_LOAD);
		i.putExtra("id", id);
		sendBroadcast(i);	
	}
	
	protected void sendFinishLoad(WidgetData data, int errorCode) {
		Intent intent = new Intent(ru.valvario.news.starter.widgets.WidgetReceiver.ACTION_FINISH_LOAD);
		intent.putExtra("data", data);
		intent.putExtra("errorCode", errorCode);
		sendBroadcast(intent);
	}
	
	/**
	 * doInBackground runs off the main thread and leaves errorCode at 0 on success. onPreExecute
	 * and onPostExecute run on the main thread and bracket each load with the start and finish
	 * broadcasts.
	 */
	abstract class LoadTask extends AsyncTask<Void, Void, JSONObject> {
		protected int errorCode;
		protected WidgetsDatabase.WidgetData data; 
		
		public LoadTask(WidgetsDatabase.WidgetData data) {
			super();
			this.data = data;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			sendStartLoad(data.id);
			Log.i("service", "start load");
		}
		
		@Override
		protected void onPostExecute(JSONObject result) {
			super.onPostExecute(result);
			
			requests.remove(data.id);
			
			Log.i("service", String.format("end load %s", data.id));
			if (result != null) {
				// Only a non-null result is written to the database, but data.json is overwritten
				// either way, so a failed load broadcasts null json.
				db.updateWidgets(data.id, result);
			}
			
			data.json = result;
			sendFinishLoad(data, errorCode);
		}

	}
	
	class LoadWeatherTask extends LoadTask {

		public LoadWeatherTask(WidgetsDatabase.WidgetData data) {
			super(data);
		}

		@Override
		protected JSONObject doInBackground(Void... params) {			
			JSONObject result = null;
			
			City city;
			
			// Если город указан в настройка виджета, выбрираем его
			if (data.json.has("id")) {
				city = City.parce(data.json);
			} else {
				// иначе определяем город по текущему местоположению
				Location location = new LocationHelper(getApplicationContext()).getLocation();
				if (location == null) {
					errorCode = ERROR_NO_GPS;
					return result;
				} else {					
					// Resolves the location to a city through the client; a null reply is taken as
					// a network failure.
					JSONObject o = client.getCity(location.getLatitude(), location.getLongitude());
					if (o == null) {
						errorCode = ERROR_NO_CONNECTION;
						return result;
					} else {
						city = City.parce(o);
						prefs.setCityId(city.getId()); //запоминаем город
					}						
				}
			}
			
			JSONObject o = client.getWeather(city.getId());
			if (o == null) {
				errorCode = ERROR_NO_CONNECTION;
			} else {
				Weather weather = Weather.parce(o);
				result = WidgetWeather.save(city, weather);
			}
			return result;
		}		
	}
	
	class LoadTickerTask extends LoadTask {

		public LoadTickerTask(WidgetsDatabase.WidgetData data) {
			super(data);
		}

		@Override
		protected JSONObject doInBackground(Void... params) {
			JSONObject result = null;
			try {
				TickerInfo info = TickerInfo.parce(data.json);
				JSONArray json = client.getTickerDay(info.getUrl());
				if (json == null) {
					errorCode = ERROR_NO_CONNECTION;				
				} else {									
					// Only the first element of the returned array is used, and a ticker with no
					// json is reported as unsupported.
					Ticker ticker = Ticker.parce(json.getJSONObject(0));
					if (ticker.getJson() == null) {
						errorCode = ERROR_UNSUPPORTED_WIDGET;
					} else {
						result = WidgetMoney.save(info, ticker);
					}					
				}
			} catch (Exception e) {
				// Any exception, e.g. from parsing, leaves result null with whatever errorCode was
				// already set, which may still be 0.
				e.printStackTrace();
			}
			
			return result;
		}
	}
	
}
