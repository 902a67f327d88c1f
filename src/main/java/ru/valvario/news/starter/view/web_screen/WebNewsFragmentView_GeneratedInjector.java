/*
 * Declares one method that injects dependencies into a given WebNewsFragmentView.
 */
package ru.valvario.news.starter.view.web_screen;

public interface WebNewsFragmentView_GeneratedInjector {
  void injectWebNewsFragmentView(WebNewsFragmentView webNewsFragmentView);
}
