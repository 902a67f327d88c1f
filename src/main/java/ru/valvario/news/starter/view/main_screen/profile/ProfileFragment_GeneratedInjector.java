/*
 * Declares one method that takes a ProfileFragment for injection.
 */
package ru.valvario.news.starter.view.main_screen.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
