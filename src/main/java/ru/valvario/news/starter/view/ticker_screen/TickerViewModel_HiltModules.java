/*
 * Registers TickerViewModel with Hilt's view model lookup. BindsModule maps the fully qualified
 * class name to the view model as a ViewModel, and KeyModule adds the same name to a string set.
 */
package ru.valvario.news.starter.view.ticker_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TickerViewModel_HiltModules {
  /**
   * Private constructors block instantiation of this holder and both modules.
   */
  private TickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.ticker_screen.TickerViewModel")
    public abstract ViewModel binds(TickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey literal in BindsModule, since both name TickerViewModel.
      return "ru.valvario.news.starter.view.ticker_screen.TickerViewModel";
    }
  }
}
