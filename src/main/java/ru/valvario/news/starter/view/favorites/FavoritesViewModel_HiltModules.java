/*
 * Registers FavoritesViewModel with Hilt's ViewModel lookup, keyed by its fully qualified class
 * name.
 */
package ru.valvario.news.starter.view.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into a map keyed by that name, so the ViewModel can be built when
     * requested by class.
     */
    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.favorites.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a set of keys; it must stay identical to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.view.favorites.FavoritesViewModel";
    }
  }
}
