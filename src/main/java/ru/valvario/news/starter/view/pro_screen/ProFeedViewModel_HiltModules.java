/*
 * Registers ProFeedViewModel with Hilt through two Dagger modules. BindsModule places the view
 * model in a ViewModel map under its fully qualified class name, and KeyModule adds that same name
 * to a string set. Keeping the two literals equal is what ties the set entry to the map entry.
 */
package ru.valvario.news.starter.view.pro_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProFeedViewModel_HiltModules {
  /**
   * Private so the outer class cannot be created; it only holds the two nested modules.
   */
  private ProFeedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class-name key to the ProFeedViewModel binding without writing any factory code.
     */
    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.pro_screen.ProFeedViewModel")
    public abstract ViewModel binds(ProFeedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.view.pro_screen.ProFeedViewModel";
    }
  }
}
