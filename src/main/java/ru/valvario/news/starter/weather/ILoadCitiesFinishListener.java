/*
 * Callback for the end of the city list load, whether it succeeded or failed.
 */
package ru.valvario.news.starter.weather;

/**
 * Told when LoadCities has finished; result is true when every city was stored.
 */
public interface ILoadCitiesFinishListener {
	void loadFinish(boolean result);
}
