/*
 * Dagger factory for the string that KeyModule contributes. get and the static provide both return
 * the class-name key after a non-null check, and create hands out one shared factory.
 */
package ru.valvario.news.starter.view.push_promotion_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushPromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushPromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the set.
    return Preconditions.checkNotNullFromProvides(PushPromotionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first touches it, through JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final PushPromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushPromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
