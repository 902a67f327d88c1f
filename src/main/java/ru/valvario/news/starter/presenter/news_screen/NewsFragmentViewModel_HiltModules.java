/*
 * Holds two Dagger modules that register NewsFragmentViewModel with Hilt. BindsModule binds the
 * view model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings. Both use the same string literal, so renaming or moving the
 * class means changing both.
 */
package ru.valvario.news.starter.presenter.news_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsFragmentViewModel_HiltModules {
  private NewsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel")
    public abstract ViewModel binds(NewsFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel";
    }
  }
}
