/*
 * Builds a UserInfoPresenter from an Android Context, an AuthInterface and an AuthStorage. Each
 * get draws all three from their providers and returns a new presenter through newInstance.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.AuthInterface;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * The providers are stored in constructor order, and get reads them in that same order, so each
   * value lands in the matching presenter parameter.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<AuthInterface> authInterfaceProvider;

  private final Provider<AuthStorage> mAuthStorageProvider;

  /**
   * Only stores the providers. No Context or AuthStorage is fetched until get runs.
   */
  public UserInfoPresenter_Factory(Provider<Context> mContextProvider,
      Provider<AuthInterface> authInterfaceProvider,
      Provider<AuthStorage> mAuthStorageProvider) {
    this.mContextProvider = mContextProvider;
    this.authInterfaceProvider = authInterfaceProvider;
    this.mAuthStorageProvider = mAuthStorageProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // The three providers are called left to right. If one throws, no presenter is built, although
    // the providers before it have already run.
    return newInstance(mContextProvider.get(), authInterfaceProvider.get(), mAuthStorageProvider.get());
  }

  public static UserInfoPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<AuthInterface> authInterfaceProvider,
      Provider<AuthStorage> mAuthStorageProvider) {
    return new UserInfoPresenter_Factory(mContextProvider, authInterfaceProvider, mAuthStorageProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers entirely.
   */
  public static UserInfoPresenter newInstance(Context mContext, AuthInterface authInterface,
      AuthStorage mAuthStorage) {
    return new UserInfoPresenter(mContext, authInterface, mAuthStorage);
  }
}
