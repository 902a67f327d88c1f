/*
 * Registers VideosListViewModel with Hilt by binding it into the ViewModel map under its fully
 * qualified class name and by adding that name to the key set.
 */
package ru.valvario.news.starter.view.video_screen.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosListViewModel_HiltModules {
  private VideosListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.video_screen.list.VideosListViewModel")
    public abstract ViewModel binds(VideosListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the set entry and the map key diverge.
      return "ru.valvario.news.starter.view.video_screen.list.VideosListViewModel";
    }
  }
}
