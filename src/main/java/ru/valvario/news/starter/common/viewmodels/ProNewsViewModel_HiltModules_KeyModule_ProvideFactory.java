/*
 * Hands out the ProNewsViewModel key string. create() always returns the one instance built when
 * InstanceHolder is first loaded, and provide() rejects a null result from KeyModule.provide() by
 * throwing.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProNewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
