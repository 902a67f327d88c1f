/*
 * Declares one method that injects dependencies into a RegistrationFragment.
 */
package ru.valvario.news.starter.view.auth_screen;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
