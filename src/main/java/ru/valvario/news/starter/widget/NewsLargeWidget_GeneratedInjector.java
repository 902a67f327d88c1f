/*
 * Declares one method that injects dependencies into a given NewsLargeWidget.
 */
package ru.valvario.news.starter.widget;

public interface NewsLargeWidget_GeneratedInjector {
  void injectNewsLargeWidget(NewsLargeWidget newsLargeWidget);
}
