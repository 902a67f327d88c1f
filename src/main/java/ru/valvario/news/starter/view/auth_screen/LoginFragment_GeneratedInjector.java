/*
 * Declares one method that injects dependencies into a LoginFragment.
 */
package ru.valvario.news.starter.view.auth_screen;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
