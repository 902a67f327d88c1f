/*
 * Registers ProViewModel with Hilt through two Dagger modules. BindsModule adds it to a ViewModel
 * map under its fully qualified class name, and KeyModule adds the same name to a string set.
 * Matching literals let a key from the set find the map entry.
 */
package ru.valvario.news.starter.view.pro_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProViewModel_HiltModules {
  /**
   * Private so the outer class cannot be created; it only groups the two modules.
   */
  private ProViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the existing ProViewModel binding into the map under the class-name key, with no
     * construction code of its own.
     */
    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.pro_screen.ProViewModel")
    public abstract ViewModel binds(ProViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.view.pro_screen.ProViewModel";
    }
  }
}
