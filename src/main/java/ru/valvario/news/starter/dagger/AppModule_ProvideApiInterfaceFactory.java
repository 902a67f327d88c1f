/*
 * Supplies the ApiInterface by passing a Retrofit instance from its provider to
 * AppModule.provideApiInterface on each get. get delegates to provideInstance, which resolves
 * Retrofit and calls proxyProvideApiInterface. That last step throws if the module returns null.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.valvario.news.starter.network.ApiInterface;

public final class AppModule_ProvideApiInterfaceFactory implements Factory<ApiInterface> {
  /**
   * The module that builds the ApiInterface from Retrofit. This class stores no built instance.
   */
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiInterfaceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiInterface provideInstance(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved anew each time, and only then is the module called.
    return proxyProvideApiInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideApiInterfaceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiInterface proxyProvideApiInterface(AppModule instance, Retrofit retrofit) {
    // checkNotNull makes a null ApiInterface fail here with this message rather than later at a
    // call site.
    return Preconditions.checkNotNull(
        instance.provideApiInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
