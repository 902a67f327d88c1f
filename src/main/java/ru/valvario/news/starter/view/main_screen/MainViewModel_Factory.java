/*
 * Supplies MainViewModel objects by resolving three providers and passing their values, in
 * constructor order, to newInstance. Nothing is resolved when the factory is built; each get call
 * reads every provider again and constructs a new view model.
 */
package ru.valvario.news.starter.view.main_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.core.resources.text.StringProvider;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.data.ProOnboardingStorage;

/**
 * Builds a MainViewModel from providers of its current constructor arguments; a new instance is made
 * on each get, so caching is left to the ViewModel store.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * One provider per constructor parameter, kept for the factory's lifetime and never replaced.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ProOnboardingStorage> proOnboardingStorageProvider;

  public MainViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider, Provider<StringProvider> stringProviderProvider, Provider<ProOnboardingStorage> proOnboardingStorageProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.proOnboardingStorageProvider = proOnboardingStorageProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow the constructor's order: remote config, string provider, onboarding
    // storage; a provider that throws stops construction before the view model exists.
    return newInstance(remoteConfigProvider.get(), stringProviderProvider.get(), proOnboardingStorageProvider.get());
  }

  public static MainViewModel_Factory create(Provider<RemoteConfig> remoteConfigProvider, Provider<StringProvider> stringProviderProvider, Provider<ProOnboardingStorage> proOnboardingStorageProvider) {
    return new MainViewModel_Factory(remoteConfigProvider, stringProviderProvider, proOnboardingStorageProvider);
  }

  /**
   * Direct construction path taking already resolved arguments.
   */
  public static MainViewModel newInstance(RemoteConfig remoteConfig, StringProvider stringProvider, ProOnboardingStorage proOnboardingStorage) {
    // Returns whatever the constructor returns; no argument is checked for null here.
    return new MainViewModel(remoteConfig, stringProvider, proOnboardingStorage);
  }
}
