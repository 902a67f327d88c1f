/*
 * Dagger factory for the TickerViewModel key string. get and provide return KeyModule's value
 * after a non-null check, and create returns one shared factory.
 */
package ru.valvario.news.starter.view.ticker_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide raises a NullPointerException here instead of entering
    // the set.
    return Preconditions.checkNotNullFromProvides(TickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily, on the first create call, via class initialization.
   */
  private static final class InstanceHolder {
    private static final TickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
