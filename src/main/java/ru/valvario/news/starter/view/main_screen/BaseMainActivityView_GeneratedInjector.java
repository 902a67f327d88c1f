/*
 * Declares the single method through which a BaseMainActivityView receives its injected
 * dependencies.
 */
package ru.valvario.news.starter.view.main_screen;

public interface BaseMainActivityView_GeneratedInjector {
  void injectBaseMainActivityView(BaseMainActivityView baseMainActivityView);
}
