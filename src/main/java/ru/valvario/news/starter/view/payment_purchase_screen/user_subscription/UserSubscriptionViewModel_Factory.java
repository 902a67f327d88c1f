/*
 * Creates UserSubscriptionViewModel from providers of PurchasesComponent, RemoteConfig and
 * Application. The constructor stores the three providers. get() resolves them and delegates to
 * newInstance, which constructs the view model, so a new view model comes back on every call.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.purchase.PurchasesComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSubscriptionViewModel_Factory implements Factory<UserSubscriptionViewModel> {
  // Held as a provider, so the component is looked up only when a view model is requested, not
  // when the factory is built.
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
    // Resolves in constructor order: purchases component, remote config, then application; a
    // throwing provider stops construction.
    return newInstance(purchasesComponentProvider.get(), remoteConfigProvider.get(), applicationProvider.get());
  }

  public static UserSubscriptionViewModel_Factory create(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Application> applicationProvider) {
    return new UserSubscriptionViewModel_Factory(purchasesComponentProvider, remoteConfigProvider, applicationProvider);
  }

  // Usable without providers when all three collaborators are already at hand, for example in
  // tests.
  public static UserSubscriptionViewModel newInstance(PurchasesComponent purchasesComponent,
      RemoteConfig remoteConfig, Application application) {
    return new UserSubscriptionViewModel(purchasesComponent, remoteConfig, application);
  }
}
