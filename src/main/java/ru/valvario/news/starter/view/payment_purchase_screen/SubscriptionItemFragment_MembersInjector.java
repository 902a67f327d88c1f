/*
 * Fills a SubscriptionItemFragment's remote config and purchases component fields from two held
 * Providers. The constructor and create only store the providers. injectMembers resolves remote
 * config first and the purchases component second, assigning each result directly to the
 * fragment's field. The static injectors let a caller set either field with a value it already
 * holds.
 */
package ru.valvario.news.starter.view.payment_purchase_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionItemFragment_MembersInjector implements MembersInjector<SubscriptionItemFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  public SubscriptionItemFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
  }

  public static MembersInjector<SubscriptionItemFragment> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    return new SubscriptionItemFragment_MembersInjector(remoteConfigProvider, purchasesComponentProvider);
  }

  @Override
  public void injectMembers(SubscriptionItemFragment instance) {
    // Providers are queried on every injectMembers call, so injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that moment.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPurchasesComponent(instance, purchasesComponentProvider.get());
  }

  public static void injectRemoteConfig(SubscriptionItemFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectPurchasesComponent(SubscriptionItemFragment instance,
      PurchasesComponent purchasesComponent) {
    instance.purchasesComponent = purchasesComponent;
  }
}
