/*
 * Declares one method that injects dependencies into a ConfirmationFragment.
 */
package ru.valvario.news.starter.view.auth_screen;

public interface ConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment(ConfirmationFragment confirmationFragment);
}
