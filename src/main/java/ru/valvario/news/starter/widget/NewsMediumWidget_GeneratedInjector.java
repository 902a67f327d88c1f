/*
 * Declares one method that injects dependencies into a given NewsMediumWidget.
 */
package ru.valvario.news.starter.widget;

public interface NewsMediumWidget_GeneratedInjector {
  void injectNewsMediumWidget(NewsMediumWidget newsMediumWidget);
}
