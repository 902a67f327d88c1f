package ru.valvario.news.starter.view.main_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;

/**
 * Builds a MainViewModel; a new instance is made on each get, so caching is left to the ViewModel
 * store.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public MainViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static MainViewModel_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new MainViewModel_Factory(remoteConfigProvider);
  }

  /**
   * Direct construction path taking an already resolved RemoteConfig.
   */
  public static MainViewModel newInstance(RemoteConfig remoteConfig) {
    return new MainViewModel(remoteConfig);
  }
}
