/*
 * Declares one method that injects dependencies into a given QuotesMediumWidget.
 */
package ru.valvario.news.starter.widget;

public interface QuotesMediumWidget_GeneratedInjector {
  void injectQuotesMediumWidget(QuotesMediumWidget quotesMediumWidget);
}
