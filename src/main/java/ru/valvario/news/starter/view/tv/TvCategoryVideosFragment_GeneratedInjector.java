/*
 * Declares one method that injects dependencies into a given TvCategoryVideosFragment.
 */
package ru.valvario.news.starter.view.tv;

public interface TvCategoryVideosFragment_GeneratedInjector {
  void injectTvCategoryVideosFragment(TvCategoryVideosFragment tvCategoryVideosFragment);
}
