/*
 * Lazily created single wrapper over one private SharedPreferences file, with a typed getter and
 * setter for each named key. Every setter commits synchronously, so the value is written when the
 * call returns. Getters supply defaults for keys never written: a fixed title string, null for the
 * URLs and the city, 0 for the time and the integer settings, true for the image and cache
 * switches, and false for the gid flag.
 */
package ru.valvario.news.starter;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

	private static Preferences singleton = null;

	private SharedPreferences prefs;
	/**
	 * One editor is shared by the string and long setters, while the int and boolean setters open
	 * a fresh editor on each call.
	 */
	private SharedPreferences.Editor editor;

	private Preferences(Context context) {
		prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	/**
	 * Only the context passed on the first call is used. Later calls return the same instance and
	 * ignore their argument.
	 */
	public static Preferences getInstance(Context context) {
		if (singleton == null) {
			singleton = new Preferences(context);
		}
		return singleton;
	}

	public void setBreakingNewsTitle(String title) {
		editor.putString("breakingNewsTitle", title);
		editor.commit();
	}

	public String getBreakingNewsTitle() {
		return prefs.getString("breakingNewsTitle", "BREAKING NEWS");
	}

	public void setBreakingNewsImageSmartphoneUrl(String url) {
		editor.putString("breakingNewsImageSmartphoneUrl", url);
		editor.commit();
	}

	public String getBreakingNewsImageSmartphoneUrl() {
		return prefs.getString("breakingNewsImageSmartphoneUrl", null);
	}

	public void setBreakingNewsImageTabletUrl(String url) {
		editor.putString("breakingNewsImageTabletUrl", url);
		editor.commit();
	}

	public String getBreakingNewsImageTabletUrl() {
		return prefs.getString("breakingNewsImageTabletUrl", null);
	}

	public void setCityId(String city) {
		editor.putString("cityId", city);
		editor.commit();
	}

	public String getCityId() {
		return prefs.getString("cityId", null);
	}

	public void setLastUpdateTime(long time) {
		editor.putLong("time", time);
		editor.commit();
	}

	public long getLastUpdateTime() {
		// Returns 0 when no time has been stored yet.
		return prefs.getLong("time", 0);
	}

	public void setVideoQuality(int position) {
		SharedPreferences.Editor e = prefs.edit();
		e.putInt("videoQuality", position);
		e.commit();
	}

	public int getVideoQuality() {
		return prefs.getInt("videoQuality", 0);
	}

	public void setFontSize(int position) {
		SharedPreferences.Editor e = prefs.edit();
		e.putInt("fontSize", position);
		e.commit();
	}

	public int getFontSize() {
		return prefs.getInt("fontSize", 0);
	}

	public void setImageSwitch(boolean onOff) {
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("image_switch", onOff);
		e.commit();
	}

	public boolean getImageSwitch() {
		return prefs.getBoolean("image_switch", true);
	}

	public void setCacheSwitch(boolean onOff) {
		SharedPreferences.Editor e = prefs.edit();
		e.putBoolean("useCache", onOff);
		e.commit();
	}

	public boolean getCacheSwitch() {
		return prefs.getBoolean("useCache", true);
	}

    public void setGidShowed(boolean onOff) {
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("gidShowed", onOff);
        e.commit();
    }

    public boolean getGidShowed() {
        return prefs.getBoolean("gidShowed", false);
    }
}
