/*
 * Returns the CentralNewsViewModel key string through a single factory instance, created when
 * create() first loads InstanceHolder. provide() passes the result of KeyModule.provide() through
 * a null check, so a null key throws instead of being injected.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CentralNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CentralNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CentralNewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CentralNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CentralNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
