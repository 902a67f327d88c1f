/*
 * Builds UserSubscriptionViewModel instances from three Providers: a purchases component, remote
 * config and the Application. The constructor and create only keep the providers, so nothing is
 * resolved until get runs. get resolves all three in argument order on each call and passes them
 * to newInstance, which calls the view-model constructor, so every get returns a separate view
 * model.
 */
package ru.valvario.news.starter.view.payment_purchase_screen;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSubscriptionViewModel_Factory implements Factory<UserSubscriptionViewModel> {
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Application> applicationProvider;

  public UserSubscriptionViewModel_Factory(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Application> applicationProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSubscriptionViewModel get() {
    return newInstance(purchasesComponentProvider.get(), remoteConfigProvider.get(), applicationProvider.get());
  }

  public static UserSubscriptionViewModel_Factory create(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Application> applicationProvider) {
    return new UserSubscriptionViewModel_Factory(purchasesComponentProvider, remoteConfigProvider, applicationProvider);
  }

  // The parameter named app is the same third value that get resolves from applicationProvider.
  public static UserSubscriptionViewModel newInstance(PurchasesComponent purchasesComponent,
      RemoteConfig remoteConfig, Application app) {
    return new UserSubscriptionViewModel(purchasesComponent, remoteConfig, app);
  }
}
