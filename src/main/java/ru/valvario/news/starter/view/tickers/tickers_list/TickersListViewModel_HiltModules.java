/*
 * Registers TickersListViewModel with the dependency graph through two modules, both keyed by its
 * fully qualified class name. The outer class cannot be instantiated and only groups the modules.
 */
package ru.valvario.news.starter.view.tickers.tickers_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TickersListViewModel_HiltModules {
  private TickersListViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the String-keyed ViewModel map; renaming the class needs this key
     * and KeyModule's string to change together.
     */
    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.tickers.tickers_list.TickersListViewModel")
    public abstract ViewModel binds(TickersListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the matching key to the String set of view model keys the graph can supply.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      return "ru.valvario.news.starter.view.tickers.tickers_list.TickersListViewModel";
    }
  }
}
