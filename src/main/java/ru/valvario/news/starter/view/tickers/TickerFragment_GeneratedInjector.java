/*
 * Declares one method that injects dependencies into a given TickerFragment.
 */
package ru.valvario.news.starter.view.tickers;

public interface TickerFragment_GeneratedInjector {
  void injectTickerFragment(TickerFragment tickerFragment);
}
