/*
 * Registers TopNewsViewModel with the dependency graph in two parts. BindsModule puts the injected
 * instance into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package ru.valvario.news.starter.view.news_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopNewsViewModel_HiltModules {
  private TopNewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.news_screen.TopNewsViewModel")
    public abstract ViewModel binds(TopNewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Text is identical to the map key above, so the set names exactly the entry the map holds.
      return "ru.valvario.news.starter.view.news_screen.TopNewsViewModel";
    }
  }
}
