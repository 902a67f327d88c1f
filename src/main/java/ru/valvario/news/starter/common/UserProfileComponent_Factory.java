/*
 * Produces UserProfileComponent objects. get() takes analytics, auth storage and auth interface
 * values from the three stored providers and hands them to newInstance, which builds the
 * component. create() just wraps the providers without resolving them.
 */
package ru.valvario.news.starter.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.AuthInterface;

public final class UserProfileComponent_Factory implements Factory<UserProfileComponent> {
  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  private final Provider<AuthStorage> mAuthStorageProvider;

  private final Provider<AuthInterface> authInterfaceProvider;

  public UserProfileComponent_Factory(Provider<RbcAnalytics> rbcAnalyticsProvider,
      Provider<AuthStorage> mAuthStorageProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.mAuthStorageProvider = mAuthStorageProvider;
    this.authInterfaceProvider = authInterfaceProvider;
  }

  @Override
  public UserProfileComponent get() {
    return newInstance(rbcAnalyticsProvider.get(), mAuthStorageProvider.get(), authInterfaceProvider.get());
  }

  public static UserProfileComponent_Factory create(Provider<RbcAnalytics> rbcAnalyticsProvider,
      Provider<AuthStorage> mAuthStorageProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    return new UserProfileComponent_Factory(rbcAnalyticsProvider, mAuthStorageProvider, authInterfaceProvider);
  }

  /**
   * Parameters arrive as analytics, storage, interface, but the constructor expects storage,
   * interface, analytics. This reordering must be kept in step with any change to either
   * signature, because a mismatch of like-typed arguments would pass values to the wrong slots.
   */
  public static UserProfileComponent newInstance(RbcAnalytics rbcAnalytics, AuthStorage mAuthStorage,
      AuthInterface authInterface) {
    return new UserProfileComponent(mAuthStorage, authInterface, rbcAnalytics);
  }
}
