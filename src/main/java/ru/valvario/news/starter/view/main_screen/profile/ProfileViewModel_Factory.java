package ru.valvario.news.starter.view.main_screen.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.AuthInterface;

/**
 * Builds a ProfileViewModel from four providers. Each get() call constructs a new view model and
 * asks every provider once, so scoping and sharing depend on the providers passed in.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<AuthInterface> authInterfaceProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ProfileViewModel_Factory(Provider<AuthStorage> authStorageProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.authStorageProvider = authStorageProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.authInterfaceProvider = authInterfaceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Argument order must match the ProfileViewModel constructor: auth storage, purchases, auth
    // interface, remote config. Swapping two providers of different types fails to compile, but
    // the order is the contract.
    return newInstance(authStorageProvider.get(), purchasesComponentProvider.get(), authInterfaceProvider.get(), remoteConfigProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<AuthStorage> authStorageProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<AuthInterface> authInterfaceProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ProfileViewModel_Factory(authStorageProvider, purchasesComponentProvider, authInterfaceProvider, remoteConfigProvider);
  }

  /**
   * Static entry that skips the providers, so callers can pass dependencies they already hold.
   */
  public static ProfileViewModel newInstance(AuthStorage authStorage,
      PurchasesComponent purchasesComponent, AuthInterface authInterface,
      RemoteConfig remoteConfig) {
    return new ProfileViewModel(authStorage, purchasesComponent, authInterface, remoteConfig);
  }
}
