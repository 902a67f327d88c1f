/*
 * Wraps KeyModule.provide as a Dagger factory for the ChannelsListViewModel key string, shared
 * through one instance.
 */
package ru.valvario.news.starter.view.video_screen.channels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method ever returns null, which a provides method may not do.
    return Preconditions.checkNotNullFromProvides(ChannelsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create is first called, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ChannelsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
