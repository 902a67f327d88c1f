/*
 * Creates MenuPresenter objects as a Dagger Factory from five dependencies: an Android Context,
 * AuthStorage, RBCNotification, PurchasesComponent and AuthInterface. Each dependency has its own
 * Provider field; get forwards all five providers to provideInstance, which resolves them in that
 * order and passes the values to the MenuPresenter constructor. create and the constructor only
 * store providers, so nothing is resolved until get runs.
 */
package ru.valvario.news.starter.view.main_screen.menu;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.notifications.RBCNotification;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  /**
   * Supplies the Android Context passed as the presenter's first constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<RBCNotification> rbcNotificationProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<AuthInterface> authInterfaceProvider;

  public MenuPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthStorage> authStorageProvider, Provider<RBCNotification> rbcNotificationProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.authStorageProvider = authStorageProvider;
    this.rbcNotificationProvider = rbcNotificationProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.authInterfaceProvider = authInterfaceProvider;
  }

  /**
   * Each call resolves all five providers again and returns a new MenuPresenter.
   */
  @Override
  public MenuPresenter get() {
    return provideInstance(contextProvider, authStorageProvider, rbcNotificationProvider, purchasesComponentProvider, authInterfaceProvider);
  }

  public static MenuPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthStorage> authStorageProvider, Provider<RBCNotification> rbcNotificationProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    return new MenuPresenter_Factory(contextProvider, authStorageProvider, rbcNotificationProvider, purchasesComponentProvider, authInterfaceProvider);
  }

  /**
   * Same construction as provideInstance but with already resolved values, so no Provider is
   * touched.
   */
  public static MenuPresenter newMenuPresenter(Context context, AuthStorage authStorage,
      RBCNotification rbcNotification, PurchasesComponent purchasesComponent,
      AuthInterface authInterface) {
    return new MenuPresenter(context, authStorage, rbcNotification, purchasesComponent, authInterface);
  }

  /**
   * Arguments are evaluated left to right, so the Context provider is queried first and the
   * AuthInterface provider last; if any get throws, the later providers are not queried and no
   * presenter is built.
   */
  public static MenuPresenter provideInstance(Provider<Context> contextProvider,
      Provider<AuthStorage> authStorageProvider, Provider<RBCNotification> rbcNotificationProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    return new MenuPresenter(contextProvider.get(), authStorageProvider.get(), rbcNotificationProvider.get(), purchasesComponentProvider.get(), authInterfaceProvider.get());
  }
}
