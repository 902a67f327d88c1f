/*
 * Declares one method that injects dependencies into a given TvVideosFragment.
 */
package ru.valvario.news.starter.view.tv;

public interface TvVideosFragment_GeneratedInjector {
  void injectTvVideosFragment(TvVideosFragment tvVideosFragment);
}
