/*
 * Supplies a TrialPeriodDaysLeftDialogFragment with a PurchasesComponent and a RemoteConfig, each
 * drawn from its own Provider, under Dagger's MembersInjector contract. The injector keeps both
 * providers from construction; injectMembers fetches the purchases component before the remote
 * config and writes each into the fragment through a static helper that does one field assignment.
 */
package ru.valvario.news.starter.view.main_screen.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;

public final class TrialPeriodDaysLeftDialogFragment_MembersInjector implements MembersInjector<TrialPeriodDaysLeftDialogFragment> {
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public TrialPeriodDaysLeftDialogFragment_MembersInjector(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Factory method equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<TrialPeriodDaysLeftDialogFragment> create(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new TrialPeriodDaysLeftDialogFragment_MembersInjector(purchasesComponentProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(TrialPeriodDaysLeftDialogFragment instance) {
    injectPurchasesComponent(instance, purchasesComponentProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * The static setters let a caller assign a single dependency directly, without going through the
   * stored providers.
   */
  public static void injectPurchasesComponent(TrialPeriodDaysLeftDialogFragment instance,
      PurchasesComponent purchasesComponent) {
    instance.purchasesComponent = purchasesComponent;
  }

  public static void injectRemoteConfig(TrialPeriodDaysLeftDialogFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
