/*
 * Supplies RemoteConfig from AppModule.provideRemoteConfig, given a Context. get() delegates to
 * the static provideInstance, which resolves the Context and calls proxyProvideRemoteConfig. That
 * proxy throws NullPointerException if the module returns null.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;

public final class AppModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final AppModule module;

  /**
   * Resolved only inside provideInstance, never when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRemoteConfigFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideInstance(module, contextProvider);
  }

  public static RemoteConfig provideInstance(AppModule module, Provider<Context> contextProvider) {
    // Nothing is cached here, so each get() resolves the Context again and calls the module method
    // again.
    return proxyProvideRemoteConfig(module, contextProvider.get());
  }

  public static AppModule_ProvideRemoteConfigFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRemoteConfigFactory(module, contextProvider);
  }

  public static RemoteConfig proxyProvideRemoteConfig(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
