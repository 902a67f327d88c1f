/*
 * Declares one method that injects dependencies into an InterestsFragment.
 */
package ru.valvario.news.starter.view.interests_screen;

public interface InterestsFragment_GeneratedInjector {
  void injectInterestsFragment(InterestsFragment interestsFragment);
}
