/*
 * Produces the AuthInterface by handing the Retrofit instance from its provider to
 * AppModule.provideAuthInterface and refusing a null result.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.valvario.news.starter.network.AuthInterface;

public final class AppModule_ProvideAuthInterfaceFactory implements Factory<AuthInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAuthInterfaceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthInterface get() {
    // Retrofit is resolved before the module method runs, so a failure in building Retrofit
    // surfaces here before any interface is made.
    return Preconditions.checkNotNull(
        module.provideAuthInterface(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthInterface provideInstance(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    // Static path with the same result as get(): it resolves Retrofit once and delegates to the
    // proxy, which does the null check.
    return proxyProvideAuthInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideAuthInterfaceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAuthInterfaceFactory(module, retrofitProvider);
  }

  public static AuthInterface proxyProvideAuthInterface(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAuthInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
