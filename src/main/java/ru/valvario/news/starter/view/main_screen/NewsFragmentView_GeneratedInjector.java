/*
 * Declares one method that takes a NewsFragmentView for injection.
 */
package ru.valvario.news.starter.view.main_screen;

public interface NewsFragmentView_GeneratedInjector {
  void injectNewsFragmentView(NewsFragmentView newsFragmentView);
}
