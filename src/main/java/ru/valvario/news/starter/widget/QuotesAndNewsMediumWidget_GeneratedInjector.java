/*
 * Declares one method that injects dependencies into a given QuotesAndNewsMediumWidget.
 */
package ru.valvario.news.starter.widget;

public interface QuotesAndNewsMediumWidget_GeneratedInjector {
  void injectQuotesAndNewsMediumWidget(QuotesAndNewsMediumWidget quotesAndNewsMediumWidget);
}
