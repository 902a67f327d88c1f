/*
 * Supplies Retrofit by drawing a Gson and an OkHttpClient from their providers and handing both to
 * NetworkModule.provideRetrofit, which also applies the module's base URL. A null result throws
 * NullPointerException.
 */
package ru.valvario.news.starter.di.modules;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {  
    // Java evaluates arguments left to right, so gsonProvider.get() runs before
    // okHttpClientProvider.get(). If either fails, the call stops before provideRetrofit runs.
    return Preconditions.checkNotNull(module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
