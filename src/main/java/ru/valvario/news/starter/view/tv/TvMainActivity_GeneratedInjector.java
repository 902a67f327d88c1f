/*
 * Declares one method that injects dependencies into a given TvMainActivity.
 */
package ru.valvario.news.starter.view.tv;

public interface TvMainActivity_GeneratedInjector {
  void injectTvMainActivity(TvMainActivity tvMainActivity);
}
