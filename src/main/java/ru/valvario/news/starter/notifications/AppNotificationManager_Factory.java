/*
 * Builds AppNotificationManager instances for Dagger from a PurchasesComponent provider and a
 * network connectivity service provider. get() resolves both providers at call time and passes the
 * results to newInstance, which calls the constructor directly. create is a static shortcut for
 * the constructor, and newInstance can also be used alone when both dependencies are already in
 * hand.
 */
package ru.valvario.news.starter.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.purchase.PurchasesComponent;
import ru.valvario.news.starter.common.network.INetworkConnectivityService;

public final class AppNotificationManager_Factory implements Factory<AppNotificationManager> {
  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<INetworkConnectivityService> connectivityServiceProvider;

  public AppNotificationManager_Factory(Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<INetworkConnectivityService> connectivityServiceProvider) {
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public AppNotificationManager get() {
    // A new AppNotificationManager is constructed on every call; this factory keeps no reference
    // to the objects it returns.
    return newInstance(purchasesComponentProvider.get(), connectivityServiceProvider.get());
  }

  public static AppNotificationManager_Factory create(
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<INetworkConnectivityService> connectivityServiceProvider) {
    return new AppNotificationManager_Factory(purchasesComponentProvider, connectivityServiceProvider);
  }

  public static AppNotificationManager newInstance(PurchasesComponent purchasesComponent,
      INetworkConnectivityService connectivityService) {
    return new AppNotificationManager(purchasesComponent, connectivityService);
  }
}
