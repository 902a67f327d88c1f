/*
 * Fetches the current weather for the stored city on a background thread and hands it to the
 * WeatherView on the UI thread. At most one update task runs at a time, and a call made while the
 * previous task is RUNNING is ignored. With no stored city, it first makes sure the city list is
 * loaded, continuing inside LoadCities' finish callback, and then resolves the city from the
 * device location. With a stored city, it re-resolves only when auto weather is on. updateCityID
 * writes the resolved city to Settings and updateWeather reads it back, so the first must run
 * before the second.
 */
package ru.valvario.news.starter.weather;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.Date;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.locations.MyLocation;
import ru.valvario.news.starter.WeatherView;

public class WeatherUpdater {
	
	private static final String TAG = WeatherUpdater.class.getSimpleName();
	
	private final Activity cw;
	/**
	 * Shared by both the city lookup and the weather request.
	 */
	private final HttpUtil http = new HttpUtil();
	private final WeatherView weatherView;
	private AsyncTask<Void, Void, Day> asyncTask;
	/**
	 * Filled by updateCityID; only its id and nameRus are written to Settings.
	 */
	City myCity;
	
	public WeatherUpdater (Activity c, WeatherView weatherView) {
		this.cw = c;
		this.weatherView = weatherView;
		myCity = new City();
	}
	
	public void updateWeatherOnDay() {
		// Drops the request while the previous task is still running, so updates never overlap.
		if(asyncTask != null && AsyncTask.Status.RUNNING.equals(asyncTask.getStatus())){ 
			return;
		}
		
		asyncTask = new AsyncTask<Void, Void, Day>() {
			
			@Override
			protected Day doInBackground(Void... params) {
				String [] city = Settings.getCity(cw);
				if(city[0] == null){ //не выбран город вручную  
					if (!Settings.isCityOk(cw)) { // не загружен список городов
						// The list loads in a separate task. This task falls through to return
						// null, so in this case the weather is rendered from the listener instead.
						LoadCities lc = new LoadCities(cw);
						lc.execute("http://weather.example/id.json");
						lc.setLoadFinishListener(new ILoadCitiesFinishListener() {
							public void loadFinish(boolean result) {
								if (result) {
									Settings.setCityOk(cw, true);
								}
								
								// Resolves the city from the location first, as when the list is
								// loaded, then fetches weather even if the load failed.
								updateCityID(cw);
								final Day resultDay = updateWeather(cw);
								if(resultDay == null){
									return;
								}
								// The listener is called off the UI thread, so the render is
								// posted to it.
								cw.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Date checkTime;
										try {
											checkTime = DateParser.parseStringToDate(resultDay.validDateLocal, DateParser.DF_WEATHER);
										} catch (Exception e) {
											checkTime = new Date();
										}
										weatherView.render(resultDay);
									}
								});
							}
						});
					} else { // список городов загружен
						updateCityID(cw);
						return updateWeather(cw);
					}
				}else{
					// A city chosen by hand (auto weather off) is kept; otherwise it follows the
					// location.
					if (Settings.isAutoWeather(cw)) {
						updateCityID(cw);
					}
					return updateWeather(cw);
				}
				// Reached only in the list-loading branch, so onPostExecute renders nothing here.
				return null;
			}
			
			@Override
			protected void onPostExecute(Day result) {
				Date checkTime;
				try {
					checkTime = DateParser.parseStringToDate(result.validDateLocal, DateParser.DF_WEATHER);
				} catch (Exception e) {
					checkTime = new Date();
				}
				
				// Renders only when a day was fetched and a view is present.
				if (result != null && weatherView != null) {

					weatherView.render(result);
				}
			}
			
		};
		
		asyncTask.execute();
	}
	
	
	private Day updateWeather (ContextWrapper cw) {
		try {
			String city[] = Settings.getCity(cw);
			// The city id from Settings ends the path.
			String url = "http://weather.example/now/" + city[0];
			JSONObject objNowDay = new JSONObject(http.sendHttpGet(url, null));
			Day day = new Day();
			
			day.cityID = city[0];
			day.city = city[1];
			// Missing numeric fields become 0 through optInt, and missing text fields become "".
			day.iconCode = objNowDay.optInt("iconCode");
			day.validDateLocal = objNowDay.optString("validDateLocal", "");
			day.cloudCoverage = objNowDay.optString("cloudCoverage", "");
			day.wndDirDegr = objNowDay.optString("wndDirDegr", "");
			day.cloudness = objNowDay.optString("cloudness", "");
			day.wndDir = objNowDay.optInt("wndDir");
			day.wndSpd = objNowDay.optInt("wndSpd");
			// The current-conditions reply carries one temperature, which goes into hiTempC while
			// loTempC stays empty. nowDay marks the day as the present one.
			day.loTempC = "";
			day.hiTempC = objNowDay.optString("tempC", "");
			day.relHumidity = objNowDay.optString("relHumidity", "");
			day.precipChance = objNowDay.optString("precipChance", "");
			day.wndSpdKm = objNowDay.optString("wndSpdKm", "");
			day.nowDay = true;
			return day;
		} catch (ClientProtocolException e) {
		} catch (JSONException | IOException e) {
		}
		
		// Any network or parse error yields null.
		return null;
	}
	
	private void updateCityID (ContextWrapper cw) {
		try {
			// Longitude comes before latitude in the path, so lng 37.6 and lat 55.7 give
			// ".../gettown/37.6/55.7/".
			String url = "http://weather.example/gettown/"+ (MyLocation.getLng() + "/" + MyLocation.getLat() + "/");
			JSONObject objCurrentCity = new JSONObject(http.sendHttpGet(url, null));
			myCity.nameRus = objCurrentCity.getString("nameRus");
			String countryNameRus = objCurrentCity.getString("countryNameRus");
			// Applies the same blank-country fallback as the city list load.
			myCity.countryNameRus = countryNameRus.trim().equals("") ? myCity.nameRus : countryNameRus;
			myCity.nameEng = objCurrentCity.getString("nameEng");
			myCity.countryNameEng = objCurrentCity.getString("countryNameEng");
			myCity.id = objCurrentCity.getString("id");
			myCity.latitude = objCurrentCity.getString("latitude");
			myCity.longitude = objCurrentCity.getString("longitude");
			// Reached only after every field has parsed, so a JSONException leaves the stored city
			// unchanged.
			Settings.setCity(cw, myCity.id, myCity.nameRus);
		} catch (ClientProtocolException e) {
		} catch (JSONException | IOException e) {
		}
	}
	
}
