/*
 * Builds KeyIndicatorsSettingsPresenter objects by passing a key indicators DAO and a remote
 * config to the presenter's constructor. get delegates to provideInstance, which takes one value
 * from each provider, the DAO first, and passes both to the constructor, so every get call yields
 * a new presenter. The static newKeyIndicatorsSettingsPresenter skips the providers and takes
 * ready values.
 */
package ru.valvario.news.starter.view.indicators_screen.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;

public final class KeyIndicatorsSettingsPresenter_Factory implements Factory<KeyIndicatorsSettingsPresenter> {
  private final Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public KeyIndicatorsSettingsPresenter_Factory(Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.keyIndicatorsDaoProvider = keyIndicatorsDaoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public KeyIndicatorsSettingsPresenter get() {
    return provideInstance(keyIndicatorsDaoProvider, remoteConfigProvider);
  }

  public static KeyIndicatorsSettingsPresenter provideInstance(
      Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new KeyIndicatorsSettingsPresenter(keyIndicatorsDaoProvider.get(), remoteConfigProvider.get());
  }

  /**
   * create only wraps the providers, and none of them is read until get is called.
   */
  public static KeyIndicatorsSettingsPresenter_Factory create(
      Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new KeyIndicatorsSettingsPresenter_Factory(keyIndicatorsDaoProvider, remoteConfigProvider);
  }

  public static KeyIndicatorsSettingsPresenter newKeyIndicatorsSettingsPresenter(
      KeyIndicatorsDao keyIndicatorsDao, RemoteConfig remoteConfig) {
    return new KeyIndicatorsSettingsPresenter(keyIndicatorsDao, remoteConfig);
  }
}
