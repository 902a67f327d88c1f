/*
 * Dagger factory that supplies the main container resource id by calling the module's
 * provideMainContainerResId on every get.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;

public final class ActivityModule_ProvideMainContainerResIdFactory implements Factory<Integer> {
  private final ActivityModule module;

  public ActivityModule_ProvideMainContainerResIdFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(ActivityModule module) {
    // The primitive int returned by the proxy is boxed into an Integer here to satisfy
    // Factory<Integer>.
    return proxyProvideMainContainerResId(module);
  }

  public static ActivityModule_ProvideMainContainerResIdFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMainContainerResIdFactory(module);
  }

  public static int proxyProvideMainContainerResId(ActivityModule instance) {
    return instance.provideMainContainerResId();
  }
}
