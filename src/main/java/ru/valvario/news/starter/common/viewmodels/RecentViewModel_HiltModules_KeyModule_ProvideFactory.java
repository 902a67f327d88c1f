/*
 * Hands out the RecentViewModel key string. create() returns the single instance that
 * InstanceHolder builds on first load, and provide() throws if KeyModule.provide() ever returns
 * null.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
