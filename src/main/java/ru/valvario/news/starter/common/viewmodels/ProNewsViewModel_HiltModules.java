/*
 * Registers ProNewsViewModel for Hilt. BindsModule places it in the ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a string set. The two strings must
 * match exactly.
 */
package ru.valvario.news.starter.common.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProNewsViewModel_HiltModules {
  private ProNewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.common.viewmodels.ProNewsViewModel")
    public abstract ViewModel binds(ProNewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.common.viewmodels.ProNewsViewModel";
    }
  }
}
