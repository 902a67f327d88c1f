/*
 * Declares one method that takes a MainFragment for injection.
 */
package ru.valvario.news.starter.view.main_screen;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
