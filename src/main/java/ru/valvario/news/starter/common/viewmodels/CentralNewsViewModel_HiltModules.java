/*
 * Registers CentralNewsViewModel for Hilt. BindsModule binds it into a ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to a string set. The map key
 * and the returned string must stay identical.
 */
package ru.valvario.news.starter.common.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CentralNewsViewModel_HiltModules {
  private CentralNewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.common.viewmodels.CentralNewsViewModel")
    public abstract ViewModel binds(CentralNewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.common.viewmodels.CentralNewsViewModel";
    }
  }
}
