/*
 * Registers ChannelsListViewModel with Hilt by binding it into the ViewModel map under its fully
 * qualified class name and by adding that same name to the key set.
 */
package ru.valvario.news.starter.view.video_screen.channels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelsListViewModel_HiltModules {
  private ChannelsListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.valvario.news.starter.view.video_screen.channels.ChannelsListViewModel")
    public abstract ViewModel binds(ChannelsListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey on binds so that the set entry matches the map key.
      return "ru.valvario.news.starter.view.video_screen.channels.ChannelsListViewModel";
    }
  }
}
