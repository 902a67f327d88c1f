/*
 * Exposes the TickerViewModel key string as a Factory backed by one shared, stateless instance.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(TickerViewModel_HiltModules.KeyModule.provide());
  }

  // Created lazily on the first create() call; class initialisation guarantees there is exactly
  // one instance.
  private static final class InstanceHolder {
    private static final TickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
