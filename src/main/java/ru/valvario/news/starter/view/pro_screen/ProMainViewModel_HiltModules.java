/*
 * Registers ProMainViewModel with Hilt through two Dagger modules. BindsModule adds it to the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a string
 * set. Because both use the same literal, a key from the set locates this map entry.
 */
package ru.valvario.news.starter.view.pro_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProMainViewModel_HiltModules {
  /**
   * Private so the outer class cannot be created; it only holds the two modules.
   */
  private ProMainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.pro_screen.ProMainViewModel")
    public abstract ViewModel binds(ProMainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.view.pro_screen.ProMainViewModel";
    }
  }
}
