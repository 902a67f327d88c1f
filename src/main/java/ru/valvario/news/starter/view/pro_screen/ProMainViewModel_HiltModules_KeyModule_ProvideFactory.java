/*
 * Makes the ProMainViewModel key string available as a Dagger factory. create() hands out the
 * single holder instance, and both get() and the static provide() forward to KeyModule.provide().
 */
package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module returns null, so no null element reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(ProMainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE on first use of create(), relying on JVM class initialization
   * for thread safety.
   */
  private static final class InstanceHolder {
    private static final ProMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
