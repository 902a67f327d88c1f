/*
 * Registers ThemeSettingsViewModel in two ways. BindsModule binds it into a map of ViewModel keyed
 * by its fully qualified class name, and KeyModule contributes the same name to a set of strings.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binding and key modules that register {@link ThemeSettingsViewModel}.
 */
public final class ThemeSettingsViewModel_HiltModules {
  /**
   * Private constructor, because the class only holds the two nested modules.
   */
  private ThemeSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.main_screen.profile.ThemeSettingsViewModel")
    public abstract ViewModel binds(ThemeSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on BindsModule.binds, so changing the
      // class name or package means editing both.
      return "ru.valvario.news.starter.view.main_screen.profile.ThemeSettingsViewModel";
    }
  }
}
