/*
 * Exposes the TickersListViewModel key string as a Factory; one stateless instance is shared by
 * all callers.
 */
package ru.valvario.news.starter.view.tickers.tickers_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TickersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TickersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module yields null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(TickersListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialised on the first create() call; JVM class loading makes this single instance
     * thread-safe.
     */
    private static final TickersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TickersListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
