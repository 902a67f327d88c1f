/*
 * Static accessors for app preferences kept in one private SharedPreferences file, with each
 * getter or setter handling a single key. Getters supply defaults when a key is unset: image
 * download, finance indicator, auto weather and first run default to true, the city-loaded flag to
 * false, the sync interval to 10, the last update to time zero, breaking to "" and the news URL to
 * null. Every setter uses commit, which writes synchronously, so the value is stored by the time
 * the call returns. The city id and name are written in one edit so that they stay paired.
 */
package ru.valvario.news.starter.weather;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.Date;

public class Settings {
	private static final String SETTINGS_NAME = "rbc_config";
	private static final String SYNC_INDEX = "syncIndex";
	private static final String LAST_UPDATE = "lastUpdate";
	private static final String FINANCE_INDICATOR = "financeIndicator";
	private static final String BREAKING = "breaking";
	private static final String NEWS_URL = "news_url";
	private static final String NEED_DOWNLOAD_IMAGE = "needImage";
	private static final String AUTOWEATHER = "autoweather";
	private static final String CITY_ID = "city_ID";
	private static final String CITY_NAME = "city_name";
	private static final String CITY_OK = "cityOk";
	
	/**
	 * Every accessor goes through this, so all keys share the same file.
	 */
	private static final SharedPreferences getPreferences(ContextWrapper cw) {
		return cw.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
	}
	
	/**
	 * @return true - загружать, false - не загружать
	 */
	public final static Boolean needDownloadImage(ContextWrapper cw) {
		return getPreferences(cw).getBoolean(NEED_DOWNLOAD_IMAGE, true);
	}
	
	/**
	 * установить  флаг -- нужно загружать или нет изображение
	 * @param enable true - загружать, false - не загружать
	 */
	public final static void setDownloadImageEnabled(ContextWrapper cw, Boolean enable) {
		getPreferences(cw).edit().putBoolean(NEED_DOWNLOAD_IMAGE, enable).commit();
	}
	
	public final static int getSyncInterval(ContextWrapper c) {
		// Stored as an int under the sync index key; it is 10 when never set.
		return getPreferences(c).getInt(SYNC_INDEX, 10);
	}
	
	public final static void setSyncInterval(ContextWrapper cw, int index) {
		getPreferences(cw).edit().putInt(SYNC_INDEX, index).commit();
	}
	
	public final static Date getLastUpdate(ContextWrapper c) {
		// A missing value gives Date(0), the epoch start, so any real stored timestamp compares as
		// later.
		return new Date(getPreferences(c).getLong(LAST_UPDATE, 0));
	}
	
	public final static void setLastUpdate(ContextWrapper cw, Date date) {
		// Stored as milliseconds from getTime, so a null date cannot be saved.
		getPreferences(cw).edit().putLong(LAST_UPDATE, date.getTime()).commit();
	} 
	
	public final static String getLastBreaking(ContextWrapper c) {
		return getPreferences(c).getString(BREAKING, "");
	}
	
	public final static void setBreaking(ContextWrapper cw, String breaking) {
		getPreferences(cw).edit().putString(BREAKING, breaking).commit();
	}

	public final static void setNewsUrl(ContextWrapper cw, String url) {
		getPreferences(cw).edit().putString(NEWS_URL, url).commit();
	} 
	
	public final static String getNewsUrl(ContextWrapper cw) {
		// Unlike most string getters here, this returns null rather than "" when unset.
		return getPreferences(cw).getString(NEWS_URL, null);
	} 
	
	public final static void setFinanceIndicatorEnabled(ContextWrapper cw, Boolean need) {
		getPreferences(cw).edit().putBoolean(FINANCE_INDICATOR, need).commit();
	}
	
	public final static Boolean needFinanceIndicator(ContextWrapper cw) {
		return getPreferences(cw).getBoolean(FINANCE_INDICATOR, true);
	}
	
	public final static void setAutoweatherEnabled(ContextWrapper cw, Boolean autoweather) {
		getPreferences(cw).edit().putBoolean(AUTOWEATHER, autoweather).commit();
	}
	
	public final static Boolean isAutoWeather(ContextWrapper cw) {
		return getPreferences(cw).getBoolean(AUTOWEATHER, true);
	}
	
	public final static void setCityOk(ContextWrapper cw, Boolean need) {
		getPreferences(cw).edit().putBoolean(CITY_OK, need).commit();
	}
	
	public final static Boolean isCityOk(ContextWrapper cw) {
		// Stays false until a city list load succeeds and sets it.
		return getPreferences(cw).getBoolean(CITY_OK, false);
	}
	
	public final static void setCity(ContextWrapper cw, String id, String nameCity) {
		// One editor and one commit write both keys together.
		getPreferences(cw).edit().putString(CITY_ID, id).putString(CITY_NAME, nameCity).commit();
	}
	
	/**
	 * Returns {id, name}, and both are null until setCity runs. WeatherUpdater treats a null id as
	 * meaning no city has been chosen.
	 */
	public final static String[] getCity(ContextWrapper cw) {
		return new String[] {
			getPreferences(cw).getString(CITY_ID, null),
			getPreferences(cw).getString(CITY_NAME, null)
		};
	}
	
	public final static boolean isFirstRun(ContextWrapper cw) {
		// Uses a literal key rather than a constant. It reads true until setFirstRun(false) is
		// called.
		return getPreferences(cw).getBoolean("first_run", true);
	}
	
	public final static void setFirstRun(ContextWrapper cw, boolean firstRun) {
		getPreferences(cw).edit().putBoolean("first_run", firstRun).commit();
	}
	
}
