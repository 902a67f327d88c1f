/*
 * Supplies the ApiReactions network interface. get() resolves the Retrofit provider and passes
 * that instance to AppModule.provideReactionsInterface through proxyProvideReactionsInterface,
 * which rejects null. create only stores the module and the provider, so Retrofit is not resolved
 * until get() is called.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.valvario.news.starter.network.ApiReactions;

public final class AppModule_ProvideReactionsInterfaceFactory implements Factory<ApiReactions> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideReactionsInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiReactions get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiReactions provideInstance(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    // The module is called anew on every get(), and no result is cached in this class.
    return proxyProvideReactionsInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideReactionsInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideReactionsInterfaceFactory(module, retrofitProvider);
  }

  public static ApiReactions proxyProvideReactionsInterface(AppModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideReactionsInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
