/*
 * Single-method contract a dependency-injection component implements to fill TopNewsFragment's
 * injected fields.
 */
package ru.valvario.news.starter.view.news_screen;

public interface TopNewsFragment_GeneratedInjector {
  void injectTopNewsFragment(TopNewsFragment topNewsFragment);
}
