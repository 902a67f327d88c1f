/*
 * Declares one method that injects dependencies into a given TvSearchFragment.
 */
package ru.valvario.news.starter.view.tv;

public interface TvSearchFragment_GeneratedInjector {
  void injectTvSearchFragment(TvSearchFragment tvSearchFragment);
}
