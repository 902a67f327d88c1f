/*
 * Wraps KeyModule.provide as a Dagger factory for the WatchingVideoViewModel key string, shared
 * through one instance.
 */
package ru.valvario.news.starter.view.video_screen.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchingVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchingVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method ever returns null, which a provides method may not do.
    return Preconditions.checkNotNullFromProvides(WatchingVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create is first called, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final WatchingVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchingVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
