/*
 * Declares one method that injects dependencies into a given CommonWebFragment.
 */
package ru.valvario.news.starter.view.web_screen;

public interface CommonWebFragment_GeneratedInjector {
  void injectCommonWebFragment(CommonWebFragment commonWebFragment);
}
