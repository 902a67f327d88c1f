/*
 * Builds the CacheMaster from a Context, the ApiInterface and the PurchasesComponent, each pulled
 * from its provider when get() or provideInstance runs, and passed to
 * AppModule.provideCacheMaster. Constructing the factory does no work, because the dependencies
 * are resolved lazily, and the module's result must not be null.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.CacheMaster;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.network.ApiInterface;

public final class AppModule_ProvideCacheMasterFactory implements Factory<CacheMaster> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * The purchases component must itself be obtainable when get() runs, since it is resolved before
   * the module is called.
   */
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  public AppModule_ProvideCacheMasterFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
  }

  @Override
  public CacheMaster get() {
    // Arguments resolve left to right: context, then API, then purchases; an exception from any
    // provider aborts the call before the module sees it.
    return Preconditions.checkNotNull(
        module.provideCacheMaster(
            contextProvider.get(), apiInterfaceProvider.get(), purchasesComponentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheMaster provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    // Same resolution order as get(); the proxy below applies the null check.
    return proxyProvideCacheMaster(
        module, contextProvider.get(), apiInterfaceProvider.get(), purchasesComponentProvider.get());
  }

  public static AppModule_ProvideCacheMasterFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    return new AppModule_ProvideCacheMasterFactory(
        module, contextProvider, apiInterfaceProvider, purchasesComponentProvider);
  }

  /**
   * Direct call with ready values that skips every provider; a null CacheMaster throws
   * NullPointerException.
   */
  public static CacheMaster proxyProvideCacheMaster(
      AppModule instance,
      Context context,
      ApiInterface apiInterface,
      PurchasesComponent purchasesComponent) {
    return Preconditions.checkNotNull(
        instance.provideCacheMaster(context, apiInterface, purchasesComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
