/*
 * Gives a SubscriptionAnonsDialogFragment its PurchasesComponent and RemoteConfig from two
 * Providers under Dagger's MembersInjector contract. create only stores the providers;
 * injectMembers resolves the purchases component first, then the remote config, and each value
 * reaches the fragment through its own static inject method, a single field assignment.
 */
package ru.valvario.news.starter.view.main_screen.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;

public final class SubscriptionAnonsDialogFragment_MembersInjector implements MembersInjector<SubscriptionAnonsDialogFragment> {
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public SubscriptionAnonsDialogFragment_MembersInjector(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<SubscriptionAnonsDialogFragment> create(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new SubscriptionAnonsDialogFragment_MembersInjector(purchasesComponentProvider, remoteConfigProvider);
  }

  /**
   * Providers are queried anew on each call, so calling this twice on one fragment may replace
   * both fields with different objects, depending on provider scope.
   */
  @Override
  public void injectMembers(SubscriptionAnonsDialogFragment instance) {
    injectPurchasesComponent(instance, purchasesComponentProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectPurchasesComponent(SubscriptionAnonsDialogFragment instance,
      PurchasesComponent purchasesComponent) {
    instance.purchasesComponent = purchasesComponent;
  }

  public static void injectRemoteConfig(SubscriptionAnonsDialogFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
