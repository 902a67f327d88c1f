/*
 * Builds OfferSubscriptionPresenter objects from a purchases component and a remote config. The
 * factory keeps one provider for each. get delegates to provideInstance, which calls both
 * providers and passes the results to the presenter constructor, so every get yields a new
 * presenter. newOfferSubscriptionPresenter skips the providers and takes ready values.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;

public final class OfferSubscriptionPresenter_Factory implements Factory<OfferSubscriptionPresenter> {
  private final Provider<PurchasesComponent> mPurchasesComponentProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public OfferSubscriptionPresenter_Factory(Provider<PurchasesComponent> mPurchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.mPurchasesComponentProvider = mPurchasesComponentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OfferSubscriptionPresenter get() {
    return provideInstance(mPurchasesComponentProvider, remoteConfigProvider);
  }

  public static OfferSubscriptionPresenter provideInstance(
      Provider<PurchasesComponent> mPurchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    // Arguments are evaluated left to right, so the purchases component is obtained before the
    // remote config.
    return new OfferSubscriptionPresenter(mPurchasesComponentProvider.get(), remoteConfigProvider.get());
  }

  public static OfferSubscriptionPresenter_Factory create(
      Provider<PurchasesComponent> mPurchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new OfferSubscriptionPresenter_Factory(mPurchasesComponentProvider, remoteConfigProvider);
  }

  /**
   * Does the same construction as provideInstance, for callers that already hold both
   * dependencies.
   */
  public static OfferSubscriptionPresenter newOfferSubscriptionPresenter(
      PurchasesComponent mPurchasesComponent, RemoteConfig remoteConfig) {
    return new OfferSubscriptionPresenter(mPurchasesComponent, remoteConfig);
  }
}
