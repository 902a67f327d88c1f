/*
 * Supplies the OkHttpClient. get() takes a Cache from cacheProvider and passes it to
 * NetworkModule.provideOkHttpClient, and a null result becomes a NullPointerException.
 */
package ru.valvario.news.starter.di.modules;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider) {  
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {  
    // cacheProvider.get() runs on every call, so the client is built with whatever Cache that
    // provider returns at the time; this class keeps neither.
    return Preconditions.checkNotNull(module.provideOkHttpClient(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<Cache> cacheProvider) {  
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider);
  }
}
