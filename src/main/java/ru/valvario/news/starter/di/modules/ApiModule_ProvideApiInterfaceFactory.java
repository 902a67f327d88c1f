/*
 * Supplies the ApiInterface. get() pulls a Retrofit from its provider, passes it to
 * ApiModule.provideApiInterface and throws NullPointerException if that returns null.
 */
package ru.valvario.news.starter.di.modules;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.network.ApiInterface;

public final class ApiModule_ProvideApiInterfaceFactory implements Factory<ApiInterface> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiInterfaceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    // assert runs only when the JVM has assertions enabled. Otherwise a null module or provider is
    // stored and fails only when get() uses it.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {  
    return Preconditions.checkNotNull(module.provideApiInterface(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiInterface> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideApiInterfaceFactory(module, retrofitProvider);
  }
}
