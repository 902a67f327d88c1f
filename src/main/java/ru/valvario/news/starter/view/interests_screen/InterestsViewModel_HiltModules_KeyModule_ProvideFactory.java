/*
 * Supplies the InterestsViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide, and create always returns one shared instance.
 */
package ru.valvario.news.starter.view.interests_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InterestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The holder class is initialized on first use, so the single instance is created lazily.
  public static InterestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws NullPointerException if KeyModule.provide ever returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InterestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InterestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
