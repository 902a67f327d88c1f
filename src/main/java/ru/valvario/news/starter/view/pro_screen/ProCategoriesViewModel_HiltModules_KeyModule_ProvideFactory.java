/*
 * Supplies the ProCategoriesViewModel key string as a Dagger factory. One shared instance is
 * created through the holder class, and create() returns it. get() and the static provide() both
 * delegate to KeyModule.provide().
 */
package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(ProCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, which yields one
   * lazily built instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
