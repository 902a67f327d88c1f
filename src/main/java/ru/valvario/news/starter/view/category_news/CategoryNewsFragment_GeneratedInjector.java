/*
 * Declares one method that injects dependencies into a CategoryNewsFragment.
 */
package ru.valvario.news.starter.view.category_news;

public interface CategoryNewsFragment_GeneratedInjector {
  void injectCategoryNewsFragment(CategoryNewsFragment categoryNewsFragment);
}
