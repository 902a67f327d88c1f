/*
 * Registers TickerNewsPagingViewModel with Hilt's view model lookup through two Dagger modules.
 * One binds the instance into a map of ViewModel keyed by its class name, and the other adds the
 * same name to a set of strings.
 */
package ru.valvario.news.starter.common.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TickerNewsPagingViewModel_HiltModules {
  private TickerNewsPagingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel")
    public abstract ViewModel binds(TickerNewsPagingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character, because the set entry and
      // the map entry are matched by this string.
      return "ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel";
    }
  }
}
