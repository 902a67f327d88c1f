/*
 * Injects a PurchasesComponent and a RemoteConfig into a TrialPeriodOverDialogFragment under
 * Dagger's MembersInjector contract. Two Provider fields are set once in the constructor;
 * injectMembers obtains a purchases component and then a remote config and hands each to its
 * static inject method, which writes the matching fragment field.
 */
package ru.valvario.news.starter.view.main_screen.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;

public final class TrialPeriodOverDialogFragment_MembersInjector implements MembersInjector<TrialPeriodOverDialogFragment> {
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public TrialPeriodOverDialogFragment_MembersInjector(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<TrialPeriodOverDialogFragment> create(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new TrialPeriodOverDialogFragment_MembersInjector(purchasesComponentProvider, remoteConfigProvider);
  }

  /**
   * The purchases component is written before the remote config is requested, so if the remote
   * config provider throws, the fragment keeps the new purchases component but no new remote
   * config.
   */
  @Override
  public void injectMembers(TrialPeriodOverDialogFragment instance) {
    injectPurchasesComponent(instance, purchasesComponentProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectPurchasesComponent(TrialPeriodOverDialogFragment instance,
      PurchasesComponent purchasesComponent) {
    instance.purchasesComponent = purchasesComponent;
  }

  /**
   * Accepts whatever value is given, null included, since no check is made before the assignment.
   */
  public static void injectRemoteConfig(TrialPeriodOverDialogFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
