/*
 * Registers NewsListViewModel in two ways. BindsModule puts it into a map of ViewModel under its
 * fully qualified class name, and KeyModule adds the same name to a set of strings.
 */
package ru.valvario.news.starter.view.main_screen.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binding and key modules that register {@link NewsListViewModel}.
 */
public final class NewsListViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private NewsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.main_screen.view.NewsListViewModel")
    public abstract ViewModel binds(NewsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, so a rename or package move
      // means editing both strings.
      return "ru.valvario.news.starter.view.main_screen.view.NewsListViewModel";
    }
  }
}
