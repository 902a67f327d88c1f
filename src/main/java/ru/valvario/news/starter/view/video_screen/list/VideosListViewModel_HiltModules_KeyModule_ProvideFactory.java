/*
 * Wraps KeyModule.provide as a Dagger factory for the VideosListViewModel key string, shared
 * through one instance.
 */
package ru.valvario.news.starter.view.video_screen.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method returns null, which a provides method may not do.
    return Preconditions.checkNotNullFromProvides(VideosListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the instance until create first runs, relying on JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final VideosListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
