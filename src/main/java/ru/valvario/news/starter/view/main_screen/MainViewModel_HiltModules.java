/*
 * Registers MainViewModel under its class name: KeyModule adds the name to a string set, and
 * BindsModule maps the same name to the view model.
 */
package ru.valvario.news.starter.view.main_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.view.main_screen.MainViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to KeyModule's string so the two entries line up.
     */
    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.main_screen.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
