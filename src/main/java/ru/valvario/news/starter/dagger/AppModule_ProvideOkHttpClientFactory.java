/*
 * Builds an OkHttpClient from the HTTP Cache, a Context, the PurchasesComponent and the String app
 * id, each taken from its own provider, through AppModule.provideOkHttpClient. The constructor
 * stores the four providers, and they are resolved only in get() or provideInstance. Both paths
 * end in the same non-null check on the client.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import ru.valvario.news.starter.common.PurchasesComponent;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  /**
   * String form of the app id, the same type the auth client factory consumes.
   */
  private final Provider<String> appIdProvider;

  public AppModule_ProvideOkHttpClientFactory(
      AppModule module,
      Provider<Cache> cacheProvider,
      Provider<Context> contextProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<String> appIdProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers run left to right (cache, context, purchases, app id); one that throws prevents
    // the later ones from being requested and the module from being called.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            cacheProvider.get(),
            contextProvider.get(),
            purchasesComponentProvider.get(),
            appIdProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClient provideInstance(
      AppModule module,
      Provider<Cache> cacheProvider,
      Provider<Context> contextProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<String> appIdProvider) {
    // Mirrors get() for callers holding only providers; the resolution order is the same and the
    // proxy applies the null check.
    return proxyProvideOkHttpClient(
        module,
        cacheProvider.get(),
        contextProvider.get(),
        purchasesComponentProvider.get(),
        appIdProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      AppModule module,
      Provider<Cache> cacheProvider,
      Provider<Context> contextProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<String> appIdProvider) {
    return new AppModule_ProvideOkHttpClientFactory(
        module, cacheProvider, contextProvider, purchasesComponentProvider, appIdProvider);
  }

  /**
   * Takes ready values and asks no provider; a null client from the module throws
   * NullPointerException.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      AppModule instance,
      Cache cache,
      Context context,
      PurchasesComponent purchasesComponent,
      String appId) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, context, purchasesComponent, appId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
