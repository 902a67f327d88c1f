/*
 * Registers TickerViewModel with the dependency graph through a map entry and a set entry that
 * share its fully qualified class name. The private outer constructor keeps the class a holder for
 * the modules only.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TickerViewModel_HiltModules {
  private TickerViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the String-keyed ViewModel map; the key must match the string
     * returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.tickers.ticker_screen.TickerViewModel")
    public abstract ViewModel binds(TickerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to a String set that records which view model keys the graph
     * supplies.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      return "ru.valvario.news.starter.view.tickers.ticker_screen.TickerViewModel";
    }
  }
}
