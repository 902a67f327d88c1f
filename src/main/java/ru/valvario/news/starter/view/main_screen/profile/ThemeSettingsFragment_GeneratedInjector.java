/*
 * Declares the injection method for ThemeSettingsFragment, a type imported from the darkmode UI
 * package rather than this one.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import ru.valvario.darkmode.ui.ThemeSettingsFragment;

public interface ThemeSettingsFragment_GeneratedInjector {
  void injectThemeSettingsFragment(ThemeSettingsFragment themeSettingsFragment);
}
