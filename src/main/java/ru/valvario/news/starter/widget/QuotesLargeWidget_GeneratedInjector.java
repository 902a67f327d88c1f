/*
 * Declares one method that injects dependencies into a given QuotesLargeWidget.
 */
package ru.valvario.news.starter.widget;

public interface QuotesLargeWidget_GeneratedInjector {
  void injectQuotesLargeWidget(QuotesLargeWidget quotesLargeWidget);
}
