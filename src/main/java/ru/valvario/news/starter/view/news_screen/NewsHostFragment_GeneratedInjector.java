/*
 * Single-method contract a dependency-injection component implements to fill NewsHostFragment's
 * injected fields.
 */
package ru.valvario.news.starter.view.news_screen;

public interface NewsHostFragment_GeneratedInjector {
  void injectNewsHostFragment(NewsHostFragment newsHostFragment);
}
