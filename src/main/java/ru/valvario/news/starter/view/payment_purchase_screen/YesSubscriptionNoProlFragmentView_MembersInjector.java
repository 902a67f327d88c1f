/*
 * Injects two fields of a YesSubscriptionNoProlFragmentView: its purchases component and its
 * remote config. The constructor and create store one provider for each. injectMembers then asks
 * each provider once and passes each result to a static setter that assigns the field directly,
 * the purchases component first and the remote config second.
 */
package ru.valvario.news.starter.view.payment_purchase_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;

public final class YesSubscriptionNoProlFragmentView_MembersInjector implements MembersInjector<YesSubscriptionNoProlFragmentView> {
  private final Provider<PurchasesComponent> mPurchasesComponentProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public YesSubscriptionNoProlFragmentView_MembersInjector(
      Provider<PurchasesComponent> mPurchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.mPurchasesComponentProvider = mPurchasesComponentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<YesSubscriptionNoProlFragmentView> create(
      Provider<PurchasesComponent> mPurchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new YesSubscriptionNoProlFragmentView_MembersInjector(mPurchasesComponentProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(YesSubscriptionNoProlFragmentView instance) {
    // Each provider is queried anew on every injection, and nothing is cached in this injector.
    injectMPurchasesComponent(instance, mPurchasesComponentProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectMPurchasesComponent(YesSubscriptionNoProlFragmentView instance,
      PurchasesComponent mPurchasesComponent) {
    instance.mPurchasesComponent = mPurchasesComponent;
  }

  /**
   * The value is assigned without checks, so a null config ends up in the field as it is.
   */
  public static void injectRemoteConfig(YesSubscriptionNoProlFragmentView instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
