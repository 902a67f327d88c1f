/*
 * Registers ProCategoriesViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds the same name to a set of strings. The two literals are identical, so a key taken from the
 * set finds the matching map entry.
 */
package ru.valvario.news.starter.view.pro_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProCategoriesViewModel_HiltModules {
  /**
   * The private constructor stops anyone from creating the outer class; it only groups the two
   * modules.
   */
  private ProCategoriesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel")
    public abstract ViewModel binds(ProCategoriesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel";
    }
  }
}
