/*
 * Declares the single method through which a ProFragment has its dependencies injected.
 */
package ru.valvario.news.starter.view.pro_screen;

public interface ProFragment_GeneratedInjector {
  void injectProFragment(ProFragment proFragment);
}
