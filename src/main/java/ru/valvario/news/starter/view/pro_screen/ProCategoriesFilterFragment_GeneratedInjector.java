/*
 * Declares the single method through which a ProCategoriesFilterFragment has its dependencies
 * injected.
 */
package ru.valvario.news.starter.view.pro_screen;

public interface ProCategoriesFilterFragment_GeneratedInjector {
  void injectProCategoriesFilterFragment(ProCategoriesFilterFragment proCategoriesFilterFragment);
}
