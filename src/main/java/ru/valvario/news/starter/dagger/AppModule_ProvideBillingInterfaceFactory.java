/*
 * Produces the BillingInterface from the Retrofit instance given by its provider, via
 * AppModule.provideBillingInterface, and rejects a null result.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.valvario.news.starter.network.BillingInterface;

public final class AppModule_ProvideBillingInterfaceFactory
    implements Factory<BillingInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideBillingInterfaceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingInterface get() {
    // This class stores no result, so each get() repeats the Retrofit lookup and the module call.
    return Preconditions.checkNotNull(
        module.provideBillingInterface(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillingInterface provideInstance(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideBillingInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideBillingInterfaceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    // Only stores the module and provider; nothing is built until get() is called.
    return new AppModule_ProvideBillingInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Same check as get(), for a caller already holding a Retrofit; a null interface throws
   * NullPointerException with the fixed message.
   */
  public static BillingInterface proxyProvideBillingInterface(
      AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideBillingInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
