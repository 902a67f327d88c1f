/*
 * Plain holder of one day's forecast fields. Most values stay as server text, while the icon code
 * and the wind direction and speed are ints.
 */
package ru.valvario.news.starter.weather;

/**
 * The weather of one day (or of now, nowDay) in one city, as the weather server gives it.
 */
public class Day {
	public String cityID;
	public String city;
	public int iconCode;
	public String validDateLocal;
	public String cloudCoverage;
	public String wndDirDegr;
	public String cloudness;
	public int wndDir;
	public int wndSpd;
	public String loTempC;
	public String hiTempC;
	public String relHumidity;
	public String precipChance;
	public String wndSpdKm;
	/**
	 * Set per entry to mark the current conditions.
	 */
	public boolean nowDay;
}
