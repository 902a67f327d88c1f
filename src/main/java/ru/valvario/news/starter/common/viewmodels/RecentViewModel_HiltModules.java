/*
 * Registers RecentViewModel for Hilt. BindsModule maps it as a ViewModel under its fully qualified
 * class name, and KeyModule adds that identical name to a string set. Keep both strings the same
 * when renaming or moving the class.
 */
package ru.valvario.news.starter.common.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentViewModel_HiltModules {
  private RecentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.common.viewmodels.RecentViewModel")
    public abstract ViewModel binds(RecentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.common.viewmodels.RecentViewModel";
    }
  }
}
