package ru.valvario.news.starter.indicators;

/**
 * Callback API for indicator loading operation
 *
 */
public interface ILoadIndicatorCallback {
	/**
	 * Called on the loader thread, never the UI thread; the list may be empty when every request
	 * failed.
	 */
	public void indicatorLoaded(IndicatorInfo result);
	public void onException(Exception ex);
}
