/*
 * Dagger factory that supplies the menu container resource id by calling the module's
 * provideMenuContainerResId on every get.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;

public final class ActivityModule_ProvideMenuContainerResIdFactory implements Factory<Integer> {
  private final ActivityModule module;

  public ActivityModule_ProvideMenuContainerResIdFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(ActivityModule module) {
    // The primitive int returned by the proxy is boxed into an Integer here to satisfy
    // Factory<Integer>.
    return proxyProvideMenuContainerResId(module);
  }

  public static ActivityModule_ProvideMenuContainerResIdFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMenuContainerResIdFactory(module);
  }

  public static int proxyProvideMenuContainerResId(ActivityModule instance) {
    return instance.provideMenuContainerResId();
  }
}
