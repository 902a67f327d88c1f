/*
 * Registers VideosViewModel with Hilt. BindsModule puts it into a multibound map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds the same name to a string set.
 */
package ru.valvario.news.starter.view.video_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.video_screen.VideosViewModel")
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the key set and the map disagree.
      return "ru.valvario.news.starter.view.video_screen.VideosViewModel";
    }
  }
}
