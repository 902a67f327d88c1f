/*
 * Exposes the name string from KeyModule as a Dagger Factory. create() returns one shared
 * stateless instance, and provide() rejects a null from the module method.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TickerNewsPagingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TickerNewsPagingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TickerNewsPagingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first reads it, and JVM
   * class initialization runs that setup only once.
   */
  private static final class InstanceHolder {
    private static final TickerNewsPagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TickerNewsPagingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
