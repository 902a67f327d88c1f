/*
 * Supplies the CategoryNewsViewModel class-name key as a Dagger factory. One shared instance lives
 * in the lazily loaded InstanceHolder class and is returned by every create(). provide() forwards
 * KeyModule.provide() through a null check that throws if the module returns null.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryNewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
