/*
 * Builds the PurchasesComponent from a Context, the BillingInterface, the AuthStorage and the
 * RemoteConfig through AppModule.providePurchasesComponent. Each input comes from its own
 * provider, resolved only when get() or provideInstance runs, and a null component is rejected on
 * every path.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.BillingInterface;

public final class AppModule_ProvidePurchasesComponentFactory
    implements Factory<PurchasesComponent> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BillingInterface> billingInterfaceProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvidePurchasesComponentFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<BillingInterface> billingInterfaceProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.billingInterfaceProvider = billingInterfaceProvider;
    this.authStorageProvider = authStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PurchasesComponent get() {
    // The four providers are asked left to right (context, billing, auth storage, config); an
    // exception from one stops the rest and the module call.
    return Preconditions.checkNotNull(
        module.providePurchasesComponent(
            contextProvider.get(),
            billingInterfaceProvider.get(),
            authStorageProvider.get(),
            remoteConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchasesComponent provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<BillingInterface> billingInterfaceProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    // Static form of get() with the same order of lookups; the proxy does the null check.
    return proxyProvidePurchasesComponent(
        module,
        contextProvider.get(),
        billingInterfaceProvider.get(),
        authStorageProvider.get(),
        remoteConfigProvider.get());
  }

  public static AppModule_ProvidePurchasesComponentFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<BillingInterface> billingInterfaceProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    // Only stores references; the billing and auth dependencies are not built until a get() call.
    return new AppModule_ProvidePurchasesComponentFactory(
        module, contextProvider, billingInterfaceProvider, authStorageProvider, remoteConfigProvider);
  }

  /**
   * For a caller that already holds all four values; no provider is consulted, and a null result
   * throws NullPointerException with the fixed message.
   */
  public static PurchasesComponent proxyProvidePurchasesComponent(
      AppModule instance,
      Context context,
      BillingInterface billingInterface,
      AuthStorage authStorage,
      RemoteConfig remoteConfig) {
    return Preconditions.checkNotNull(
        instance.providePurchasesComponent(context, billingInterface, authStorage, remoteConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
