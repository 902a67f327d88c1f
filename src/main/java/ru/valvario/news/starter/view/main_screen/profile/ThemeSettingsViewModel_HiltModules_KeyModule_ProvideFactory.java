/*
 * Exposes KeyModule.provide as a stateless factory of the ThemeSettingsViewModel key string. One
 * lazily created instance of the factory is shared by every caller of create.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null. With the
    // constant string returned here, the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(ThemeSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first reads it, and class
   * initialization creates it only once.
   */
  private static final class InstanceHolder {
    private static final ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
