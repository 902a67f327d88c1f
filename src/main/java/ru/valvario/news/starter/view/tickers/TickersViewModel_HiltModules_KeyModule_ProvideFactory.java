/*
 * Dagger factory for the TickersViewModel key string. get and provide return KeyModule's value
 * after a non-null check, and create returns one shared factory.
 */
package ru.valvario.news.starter.view.tickers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TickersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TickersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide raises a NullPointerException here instead of entering
    // the set.
    return Preconditions.checkNotNullFromProvides(TickersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily, on the first create call, via class initialization.
   */
  private static final class InstanceHolder {
    private static final TickersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TickersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
