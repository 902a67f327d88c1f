/*
 * Declares one method that injects dependencies into a given ExchangeRatesWidget.
 */
package ru.valvario.news.starter.widget;

public interface ExchangeRatesWidget_GeneratedInjector {
  void injectExchangeRatesWidget(ExchangeRatesWidget exchangeRatesWidget);
}
