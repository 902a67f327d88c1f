/*
 * Registers NewsFeedSettingsViewModel by its full class name: KeyModule puts the name into a
 * string set, and BindsModule binds the view model into a ViewModel map under the same string.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsFeedSettingsViewModel_HiltModules {
  private NewsFeedSettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's returned string must match character for character.
     */
    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel")
    public abstract ViewModel binds(NewsFeedSettingsViewModel vm);
  }
}
