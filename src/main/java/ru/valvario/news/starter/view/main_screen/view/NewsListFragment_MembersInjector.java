/*
 * Fills three fields of NewsListFragment from their providers: remote config, the notification
 * helper and the purchases component. injectMembers resolves and assigns them in a fixed order,
 * each through its own static setter, so a caller can also set any one field alone.
 */
package ru.valvario.news.starter.view.main_screen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.notifications.RBCNotification;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  /**
   * Final provider fields, set once by the constructor and read again on every injectMembers call.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<RBCNotification> rbcNotificationProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  /**
   * Only stores the providers, with no null checks. A null provider fails later, when
   * injectMembers calls it.
   */
  public NewsListFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<RBCNotification> rbcNotificationProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.rbcNotificationProvider = rbcNotificationProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<RBCNotification> rbcNotificationProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    return new NewsListFragment_MembersInjector(remoteConfigProvider, rbcNotificationProvider, purchasesComponentProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The three providers are resolved one after another. If one throws, the fields assigned
    // before it stay set and the later ones keep their previous values.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectRbcNotification(instance, rbcNotificationProvider.get());
    injectPurchasesComponent(instance, purchasesComponentProvider.get());
  }

  /**
   * Each setter writes its field directly, with no null check. A repeat call overwrites the
   * earlier value.
   */
  public static void injectRemoteConfig(NewsListFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectRbcNotification(NewsListFragment instance,
      RBCNotification rbcNotification) {
    instance.rbcNotification = rbcNotification;
  }

  public static void injectPurchasesComponent(NewsListFragment instance,
      PurchasesComponent purchasesComponent) {
    instance.purchasesComponent = purchasesComponent;
  }
}
