/*
 * Declares one method that injects dependencies into a given QuotesAndNewsSmallWidget.
 */
package ru.valvario.news.starter.widget;

public interface QuotesAndNewsSmallWidget_GeneratedInjector {
  void injectQuotesAndNewsSmallWidget(QuotesAndNewsSmallWidget quotesAndNewsSmallWidget);
}
