package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;

/**
 * Builds ProViewModel from a RemoteConfig obtained per call.
 */
public final class ProViewModel_Factory implements Factory<ProViewModel> {
  private final Provider<RemoteConfig> rcProvider;

  public ProViewModel_Factory(Provider<RemoteConfig> rcProvider) {
    this.rcProvider = rcProvider;
  }

  @Override
  public ProViewModel get() {
    // RemoteConfig is fetched from the provider each time; whether it is shared depends on its
    // binding's scope.
    return newInstance(rcProvider.get());
  }

  public static ProViewModel_Factory create(Provider<RemoteConfig> rcProvider) {
    return new ProViewModel_Factory(rcProvider);
  }

  /**
   * Static constructor path for callers that already hold a RemoteConfig.
   */
  public static ProViewModel newInstance(RemoteConfig rc) {
    return new ProViewModel(rc);
  }
}
