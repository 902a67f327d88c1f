/*
 * Declares one method that injects dependencies into a given TickersFragment.
 */
package ru.valvario.news.starter.view.tickers;

public interface TickersFragment_GeneratedInjector {
  void injectTickersFragment(TickersFragment tickersFragment);
}
