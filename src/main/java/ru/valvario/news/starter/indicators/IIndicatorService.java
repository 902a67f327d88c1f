package ru.valvario.news.starter.indicators;

/**
 * API for IndicatorService
 */
public interface IIndicatorService {

	/**
	 * Asynchronously load indicators and notify callback on completion
	 * @param resultCallback called when indicators are loaded
	 */
	public void loadIndicator(final ILoadIndicatorCallback resultCallback);

	/**
	 * Clear feeds cache
	 */
	public void clearCache();

}
