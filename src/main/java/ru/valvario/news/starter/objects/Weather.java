/*
 * Weather reading with integer measures and a local date string, parsed from one JSON object.
 * Every key is required and read with getInt or getString in a fixed order. The source object is
 * stored in json only after all keys were read, so a non-null getJson shows a complete parse.
 */
package ru.valvario.news.starter.objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Weather {

	/**
	 * All numeric fields default to 0, which is also what a field holds when parsing stopped
	 * before reaching it.
	 */
	private int iconCode;
	private int tempC;
	private int cloudCoverage;
	private int wndDirDegr;
	private int cloudness;
	private int wndDir;
	private int wndChillC;
	private int wndSpd;
	private int relHumidity;
	private int precipChance;
	private int wndSpdKm;
	private String validDateLocal;
	private JSONObject json;
	
	public int getIconCode() {
		return iconCode;
	}

	public void setIconCode(int iconCode) {
		this.iconCode = iconCode;
	}

	public int getTempC() {
		return tempC;
	}

	public void setTempC(int tempC) {
		this.tempC = tempC;
	}

	public int getCloudCoverage() {
		return cloudCoverage;
	}

	public void setCloudCoverage(int cloudCoverage) {
		this.cloudCoverage = cloudCoverage;
	}

	public int getWndDirDegr() {
		return wndDirDegr;
	}

	public void setWndDirDegr(int wndDirDegr) {
		this.wndDirDegr = wndDirDegr;
	}

	public int getCloudness() {
		return cloudness;
	}

	public void setCloudness(int cloudness) {
		this.cloudness = cloudness;
	}

	public int getWndDir() {
		return wndDir;
	}

	public void setWndDir(int wndDir) {
		this.wndDir = wndDir;
	}

	public int getWndChillC() {
		return wndChillC;
	}

	public void setWndChillC(int wndChillC) {
		this.wndChillC = wndChillC;
	}

	public int getWndSpd() {
		return wndSpd;
	}

	public void setWndSpd(int wndSpd) {
		this.wndSpd = wndSpd;
	}

	public int getRelHumidity() {
		return relHumidity;
	}

	public void setRelHumidity(int relHumidity) {
		this.relHumidity = relHumidity;
	}

	public int getPrecipChance() {
		return precipChance;
	}

	public void setPrecipChance(int precipChance) {
		this.precipChance = precipChance;
	}

	public int getWndSpdKm() {
		return wndSpdKm;
	}

	public void setWndSpdKm(int wndSpdKm) {
		this.wndSpdKm = wndSpdKm;
	}

	public String getValidDateLocal() {
		return validDateLocal;
	}

	public void setValidDateLocal(String validDateLocal) {
		this.validDateLocal = validDateLocal;
	}

	public JSONObject getJson() {
		return json;
	}

	public void setJson(JSONObject json) {
		this.json = json;
	}

	/**
	 * The first missing or non-numeric key throws and stops the parse; if tempC is absent,
	 * iconCode through relHumidity are set, tempC onward stay 0, validDateLocal stays null and
	 * json stays null.
	 */
	public static Weather parce(JSONObject obj) {
		
		Weather w = new Weather();
		try {
			w.iconCode = obj.getInt("iconCode");
			w.cloudCoverage = obj.getInt("cloudCoverage");
			w.cloudness = obj.getInt("cloudness");
			w.precipChance = obj.getInt("precipChance");
			w.relHumidity = obj.getInt("relHumidity");
			w.tempC = obj.getInt("tempC");
			w.wndChillC = obj.getInt("wndChillC");
			w.wndDir = obj.getInt("wndDir");
			w.wndDirDegr = obj.getInt("wndDirDegr");
			w.wndSpd = obj.getInt("wndSpd");
			w.wndSpdKm = obj.getInt("wndSpdKm");
			// Kept as text; no date parsing is done here.
			w.validDateLocal = obj.getString("validDateLocal");
			// Set last so that it stays null unless every key above was read.
			w.json = obj;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return w;
	}
}
