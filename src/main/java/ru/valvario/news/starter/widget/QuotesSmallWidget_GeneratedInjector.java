/*
 * Declares one method that injects dependencies into a given QuotesSmallWidget.
 */
package ru.valvario.news.starter.widget;

public interface QuotesSmallWidget_GeneratedInjector {
  void injectQuotesSmallWidget(QuotesSmallWidget quotesSmallWidget);
}
