/*
 * Declares one method that injects dependencies into a RecoveryPasswordFragment.
 */
package ru.valvario.news.starter.view.auth_screen;

public interface RecoveryPasswordFragment_GeneratedInjector {
  void injectRecoveryPasswordFragment(RecoveryPasswordFragment recoveryPasswordFragment);
}
