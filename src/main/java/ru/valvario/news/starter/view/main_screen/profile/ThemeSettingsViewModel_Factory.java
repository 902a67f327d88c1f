/*
 * Creates ThemeSettingsViewModel instances, which need no dependencies. A single shared factory
 * object serves every caller of create, while get still returns a new ViewModel each time.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import dagger.internal.Factory;

public final class ThemeSettingsViewModel_Factory implements Factory<ThemeSettingsViewModel> {
  @Override
  public ThemeSettingsViewModel get() {
    return newInstance();
  }

  public static ThemeSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemeSettingsViewModel newInstance() {
    return new ThemeSettingsViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE. Class
   * initialization makes that happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ThemeSettingsViewModel_Factory INSTANCE = new ThemeSettingsViewModel_Factory();
  }
}
