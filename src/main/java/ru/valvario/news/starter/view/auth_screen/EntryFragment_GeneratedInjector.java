/*
 * Declares one method that injects dependencies into an EntryFragment.
 */
package ru.valvario.news.starter.view.auth_screen;

public interface EntryFragment_GeneratedInjector {
  void injectEntryFragment(EntryFragment entryFragment);
}
