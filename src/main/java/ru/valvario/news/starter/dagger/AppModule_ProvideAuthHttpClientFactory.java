/*
 * Builds an OkHttpClient that takes the app id, by feeding the String from its provider into
 * AppModule.provideAuthHttpClient and rejecting a null client.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAuthHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<String> appIdProvider;

  public AppModule_ProvideAuthHttpClientFactory(AppModule module, Provider<String> appIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves the id and asks the module again, so whether one client is shared
    // depends on the provider and module, not on this factory.
    return Preconditions.checkNotNull(
        module.provideAuthHttpClient(appIdProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClient provideInstance(AppModule module, Provider<String> appIdProvider) {
    return proxyProvideAuthHttpClient(module, appIdProvider.get());
  }

  public static AppModule_ProvideAuthHttpClientFactory create(
      AppModule module, Provider<String> appIdProvider) {
    return new AppModule_ProvideAuthHttpClientFactory(module, appIdProvider);
  }

  /**
   * Lets callers that already hold an app id skip the provider; the null check is the same as in
   * get().
   */
  public static OkHttpClient proxyProvideAuthHttpClient(AppModule instance, String appId) {
    return Preconditions.checkNotNull(
        instance.provideAuthHttpClient(appId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
