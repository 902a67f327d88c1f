/*
 * Declares one method that injects dependencies into a given QuotesAndNewsLargeWidget.
 */
package ru.valvario.news.starter.widget;

public interface QuotesAndNewsLargeWidget_GeneratedInjector {
  void injectQuotesAndNewsLargeWidget(QuotesAndNewsLargeWidget quotesAndNewsLargeWidget);
}
