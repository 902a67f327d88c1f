/*
 * Declares the single injection method for TestersFragment and has no implementation here.
 */
package ru.valvario.news.starter.view.main_screen.profile;

public interface TestersFragment_GeneratedInjector {
  void injectTestersFragment(TestersFragment testersFragment);
}
