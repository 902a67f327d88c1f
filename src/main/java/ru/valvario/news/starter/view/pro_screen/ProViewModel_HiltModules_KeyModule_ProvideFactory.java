/*
 * Provides the ProViewModel key string as a Dagger factory. A single holder instance is returned
 * by create(), and get() and the static provide() both forward to KeyModule.provide().
 */
package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(ProViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created by JVM class initialization on first use of create(), giving one instance
   * without locking.
   */
  private static final class InstanceHolder {
    private static final ProViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
