/*
 * Produces the Retrofit from RetrofitModule.provideRetrofitReactions, fed by a Gson and an
 * OkHttpClient supplied through providers. Calls flow from get to the static provideInstance, then
 * to the static proxyProvideRetrofitReactions, which invokes the module. create and the
 * constructor only store the module and the two providers. This class holds no result, so each get
 * asks the module again.
 */
package ru.valvario.news.starter.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitReactionsFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitReactionsFactory(RetrofitModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Delegates to the static path so instance and static callers behave the same.
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(RetrofitModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is obtained first, then OkHttpClient, on each call; a failure in either provider means
    // provideRetrofitReactions is not called.
    return proxyProvideRetrofitReactions(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitReactionsFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitReactionsFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofitReactions(RetrofitModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // Rejects a null module result with a NullPointerException carrying this message, because the
    // binding is declared non-nullable.
    return Preconditions.checkNotNull(instance.provideRetrofitReactions(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
