/*
 * Fills the two dependency fields of a NewsFragmentView: injectMembers resolves each provider and
 * passes the value to a static setter that writes the field directly. The static setters also work
 * alone with values already in hand.
 */
package ru.valvario.news.starter.view.main_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;

public final class NewsFragmentView_MembersInjector implements MembersInjector<NewsFragmentView> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  public NewsFragmentView_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
  }

  public static MembersInjector<NewsFragmentView> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    return new NewsFragmentView_MembersInjector(remoteConfigProvider, purchasesComponentProvider);
  }

  @Override
  public void injectMembers(NewsFragmentView instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPurchasesComponent(instance, purchasesComponentProvider.get());
  }

  /**
   * A direct field write means the field must not be private; a null argument is stored as given.
   */
  public static void injectRemoteConfig(NewsFragmentView instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectPurchasesComponent(NewsFragmentView instance,
      PurchasesComponent purchasesComponent) {
    instance.purchasesComponent = purchasesComponent;
  }
}
