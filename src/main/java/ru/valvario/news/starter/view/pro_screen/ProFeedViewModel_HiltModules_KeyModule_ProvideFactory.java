/*
 * Exposes the ProFeedViewModel key as a Factory of String. create() always returns the single
 * holder instance, and get() and the static provide() both forward to KeyModule.provide().
 */
package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, instead of passing a null key on to the set.
    return Preconditions.checkNotNullFromProvides(ProFeedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized lazily by the JVM on first access from create(), which gives one thread-safe
   * instance.
   */
  private static final class InstanceHolder {
    private static final ProFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
