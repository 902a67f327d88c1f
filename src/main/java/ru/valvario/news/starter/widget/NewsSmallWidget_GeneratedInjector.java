/*
 * Declares one method that injects dependencies into a given NewsSmallWidget.
 */
package ru.valvario.news.starter.widget;

public interface NewsSmallWidget_GeneratedInjector {
  void injectNewsSmallWidget(NewsSmallWidget newsSmallWidget);
}
