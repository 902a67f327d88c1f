/*
 * Builds PaymentPurchaseViewModel instances for dependency injection from five Providers: a
 * purchases component, remote config, auth storage, an analytics tracker and the Application. The
 * constructor and create only store the providers, so nothing is resolved when the factory is
 * built. get resolves each provider once per call, in constructor argument order, and passes the
 * results to newInstance, which invokes the view-model constructor.
 */
package ru.valvario.news.starter.view.payment_purchase_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;
import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.purchase.PurchasesComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentPurchaseViewModel_Factory implements Factory<PaymentPurchaseViewModel> {
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  private final Provider<Application> applicationProvider;

  public PaymentPurchaseViewModel_Factory(Provider<PurchasesComponent> purchasesComponentProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<AuthStorage> authStorageProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<Application> applicationProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.authStorageProvider = authStorageProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentPurchaseViewModel get() {
    // Nothing is cached: each call makes five provider lookups and returns a separate view model,
    // so any sharing of dependencies comes from the providers' own scoping.
    return newInstance(purchasesComponentProvider.get(), remoteConfigProvider.get(), authStorageProvider.get(), rbcAnalyticsProvider.get(), applicationProvider.get());
  }

  public static PaymentPurchaseViewModel_Factory create(Provider<PurchasesComponent> purchasesComponentProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<AuthStorage> authStorageProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<Application> applicationProvider) {
    return new PaymentPurchaseViewModel_Factory(purchasesComponentProvider, remoteConfigProvider, authStorageProvider, rbcAnalyticsProvider, applicationProvider);
  }

  // Lets a caller build the view model from concrete dependencies it already holds, without going
  // through providers.
  public static PaymentPurchaseViewModel newInstance(PurchasesComponent purchasesComponent, RemoteConfig remoteConfig, AuthStorage authStorage, RbcAnalytics rbcAnalytics, Application application) {
    return new PaymentPurchaseViewModel(purchasesComponent, remoteConfig, authStorage, rbcAnalytics, application);
  }
}
