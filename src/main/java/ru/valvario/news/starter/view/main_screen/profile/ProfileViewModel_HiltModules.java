/*
 * Registers ProfileViewModel in two ways. BindsModule puts it into a map of ViewModel under its
 * fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binding and key modules that register {@link ProfileViewModel}.
 */
public final class ProfileViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal repeats the StringKey used in BindsModule, so renaming or moving the class
      // means updating both strings.
      return "ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel";
    }
  }
}
