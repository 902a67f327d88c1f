package ru.valvario.news.starter.view.payment_purchase_screen;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.auth.AuthStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentPurchaseViewModel_Factory implements Factory<PaymentPurchaseViewModel> {
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<Application> applicationProvider;

  public PaymentPurchaseViewModel_Factory(Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AuthStorage> authStorageProvider,
      Provider<Application> applicationProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.authStorageProvider = authStorageProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentPurchaseViewModel get() {
    // Argument order must match the view model's constructor: purchases, remote config, auth
    // storage, application.
    return newInstance(purchasesComponentProvider.get(), remoteConfigProvider.get(), authStorageProvider.get(), applicationProvider.get());
  }

  public static PaymentPurchaseViewModel_Factory create(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AuthStorage> authStorageProvider,
      Provider<Application> applicationProvider) {
    return new PaymentPurchaseViewModel_Factory(purchasesComponentProvider, remoteConfigProvider, authStorageProvider, applicationProvider);
  }

  // Static entry for callers already holding the four dependencies.
  public static PaymentPurchaseViewModel newInstance(PurchasesComponent purchasesComponent,
      RemoteConfig remoteConfig, AuthStorage authStorage, Application app) {
    return new PaymentPurchaseViewModel(purchasesComponent, remoteConfig, authStorage, app);
  }
}
