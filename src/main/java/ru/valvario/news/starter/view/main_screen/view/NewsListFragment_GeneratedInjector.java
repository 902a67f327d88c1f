/*
 * Declares the single injection method for NewsListFragment and has no implementation here.
 */
package ru.valvario.news.starter.view.main_screen.view;

public interface NewsListFragment_GeneratedInjector {
  void injectNewsListFragment(NewsListFragment newsListFragment);
}
