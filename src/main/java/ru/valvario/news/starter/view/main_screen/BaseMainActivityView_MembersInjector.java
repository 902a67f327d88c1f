/*
 * Fills the nine dependency fields of a BaseMainActivityView from providers held by this injector.
 * The providers are passed in once, through the constructor or create, and kept unchanged.
 * injectMembers then resolves each one and hands the value to a matching static inject method,
 * which writes the field directly. The static methods can also be called alone to set one field
 * from a value already in hand.
 */
package ru.valvario.news.starter.view.main_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IInterestsAndPurchaseMediator;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.UserProfileComponent;
import ru.valvario.news.starter.common.VersionControlManager;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.notifications.IAppNotificationManager;
import ru.valvario.news.starter.notifications.RBCNotification;

/**
 * Holds one provider per injected field and no other state, so one injector can fill any number of
 * views, reading the providers anew each time.
 */
public final class BaseMainActivityView_MembersInjector implements MembersInjector<BaseMainActivityView> {
  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<VersionControlManager> versionControlManagerProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<UserProfileComponent> userProfileComponentProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<RBCNotification> rbcNotificationProvider;

  private final Provider<IBaseMainPresenter> presenterProvider;

  private final Provider<IInterestsAndPurchaseMediator> interestsAndPurchaseMediatorProvider;

  private final Provider<IAppNotificationManager> notificationManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public BaseMainActivityView_MembersInjector(
      Provider<AuthStorage> authStorageProvider,
      Provider<VersionControlManager> versionControlManagerProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<UserProfileComponent> userProfileComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<RBCNotification> rbcNotificationProvider,
      Provider<IBaseMainPresenter> presenterProvider,
      Provider<IInterestsAndPurchaseMediator> interestsAndPurchaseMediatorProvider,
      Provider<IAppNotificationManager> notificationManagerProvider) {
    this.authStorageProvider = authStorageProvider;
    this.versionControlManagerProvider = versionControlManagerProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.userProfileComponentProvider = userProfileComponentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.rbcNotificationProvider = rbcNotificationProvider;
    this.presenterProvider = presenterProvider;
    this.interestsAndPurchaseMediatorProvider = interestsAndPurchaseMediatorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Returns the same kind of object as the constructor, typed as the MembersInjector interface, so
   * callers depend only on that interface.
   */
  public static MembersInjector<BaseMainActivityView> create(
      Provider<AuthStorage> authStorageProvider,
      Provider<VersionControlManager> versionControlManagerProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<UserProfileComponent> userProfileComponentProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<RBCNotification> rbcNotificationProvider,
      Provider<IBaseMainPresenter> presenterProvider,
      Provider<IInterestsAndPurchaseMediator> interestsAndPurchaseMediatorProvider,
      Provider<IAppNotificationManager> notificationManagerProvider) {
    // Builds a fresh injector on each call; no instance is cached here.
    return new BaseMainActivityView_MembersInjector(authStorageProvider, versionControlManagerProvider, purchasesComponentProvider, userProfileComponentProvider, remoteConfigProvider, rbcNotificationProvider, presenterProvider, interestsAndPurchaseMediatorProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(BaseMainActivityView instance) {
    // Fields are set in the listed order; if a provider throws, the fields before it stay set and
    // the rest keep their prior values.
    injectAuthStorage(instance, authStorageProvider.get());
    injectVersionControlManager(instance, versionControlManagerProvider.get());
    injectPurchasesComponent(instance, purchasesComponentProvider.get());
    injectUserProfileComponent(instance, userProfileComponentProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectRbcNotification(instance, rbcNotificationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInterestsAndPurchaseMediator(instance, interestsAndPurchaseMediatorProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Writes straight to the field, so that field must be visible from this package and not private;
   * no null check is made, so a null value is stored as given.
   */
  public static void injectAuthStorage(BaseMainActivityView instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }

  public static void injectVersionControlManager(BaseMainActivityView instance,
      VersionControlManager versionControlManager) {
    instance.versionControlManager = versionControlManager;
  }

  public static void injectPurchasesComponent(BaseMainActivityView instance,
      PurchasesComponent purchasesComponent) {
    instance.purchasesComponent = purchasesComponent;
  }

  public static void injectUserProfileComponent(BaseMainActivityView instance,
      UserProfileComponent userProfileComponent) {
    instance.userProfileComponent = userProfileComponent;
  }

  /**
   * The NewsFragmentView injector also sets a RemoteConfig of this same type; each injector
   * resolves its own provider, so each view gets whatever that provider returns.
   */
  public static void injectRemoteConfig(BaseMainActivityView instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectRbcNotification(BaseMainActivityView instance,
      RBCNotification rbcNotification) {
    instance.rbcNotification = rbcNotification;
  }

  /**
   * Accepts any IBaseMainPresenter implementation, so a caller can set another presenter on one
   * view without touching the providers.
   */
  public static void injectPresenter(BaseMainActivityView instance, IBaseMainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInterestsAndPurchaseMediator(BaseMainActivityView instance,
      IInterestsAndPurchaseMediator interestsAndPurchaseMediator) {
    instance.interestsAndPurchaseMediator = interestsAndPurchaseMediator;
  }

  public static void injectNotificationManager(BaseMainActivityView instance,
      IAppNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
