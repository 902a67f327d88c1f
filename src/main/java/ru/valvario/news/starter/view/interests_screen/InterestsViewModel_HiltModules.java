/*
 * Registers InterestsViewModel with Hilt's ViewModel lookup under its fully qualified class name.
 */
package ru.valvario.news.starter.view.interests_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InterestsViewModel_HiltModules {
  private InterestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the ViewModel to a name-keyed map, so it can be created when requested by class.
     */
    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.interests_screen.InterestsViewModel")
    public abstract ViewModel binds(InterestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to a key set; it must match the map key string exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.view.interests_screen.InterestsViewModel";
    }
  }
}
