/*
 * Resolves five dependencies through the stored providers and passes them, in a fixed order, to
 * the ProfileViewModel constructor. The constructor and create only keep the providers, and
 * nothing is resolved until get runs. get then delegates to newInstance, which callers that
 * already hold the five values can call directly.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.purchase.PurchasesComponent;
import ru.valvario.remoteconfig.api.RemoteConfig;

/**
 * Builds a ProfileViewModel from providers of its current constructor arguments; a new instance is made
 * on each get, so caching is left to the ViewModel store.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * One provider per constructor argument, kept in the order newInstance expects. The fields are
   * final and are set once in the constructor.
   */
  private final Provider<AuthStorage> authStorageProvider;
  private final Provider<PurchasesComponent> purchasesComponentProvider;
  private final Provider<AuthInterface> authInterfaceProvider;
  private final Provider<RbcAnalytics> rbcAnalyticsProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * AuthStorage, PurchasesComponent or other dependency.
   */
  public ProfileViewModel_Factory(Provider<AuthStorage> authStorageProvider, Provider<PurchasesComponent> purchasesComponentProvider, Provider<AuthInterface> authInterfaceProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.authStorageProvider = authStorageProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.authInterfaceProvider = authInterfaceProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Every provider is asked again on each call. Whether the same AuthStorage or other object
    // comes back depends on how that provider is scoped, not on this factory.
    return newInstance(authStorageProvider.get(), purchasesComponentProvider.get(), authInterfaceProvider.get(), rbcAnalyticsProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor with no checks of its own, so a null provider only fails
   * once get calls it.
   */
  public static ProfileViewModel_Factory create(Provider<AuthStorage> authStorageProvider, Provider<PurchasesComponent> purchasesComponentProvider, Provider<AuthInterface> authInterfaceProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new ProfileViewModel_Factory(authStorageProvider, purchasesComponentProvider, authInterfaceProvider, rbcAnalyticsProvider, remoteConfigProvider);
  }

  /**
   * Direct construction path taking already resolved arguments.
   */
  public static ProfileViewModel newInstance(AuthStorage authStorage, PurchasesComponent purchasesComponent, AuthInterface authInterface, RbcAnalytics rbcAnalytics, RemoteConfig remoteConfig) {
    return new ProfileViewModel(authStorage, purchasesComponent, authInterface, rbcAnalytics, remoteConfig);
  }
}
