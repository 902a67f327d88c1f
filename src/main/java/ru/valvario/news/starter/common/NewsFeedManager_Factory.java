/*
 * Supplies NewsFeedManager instances by reading the settings and RemoteConfig providers on each
 * get() and passing both values to the constructor through newInstance. create() only stores the
 * two providers.
 */
package ru.valvario.news.starter.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.remoteconfig.api.RemoteConfig;

public final class NewsFeedManager_Factory implements Factory<NewsFeedManager> {
  private final Provider<INewsFeedSettings> settingsProvider;

  private final Provider<RemoteConfig> rcProvider;

  public NewsFeedManager_Factory(Provider<INewsFeedSettings> settingsProvider,
      Provider<RemoteConfig> rcProvider) {
    this.settingsProvider = settingsProvider;
    this.rcProvider = rcProvider;
  }

  @Override
  public NewsFeedManager get() {
    return newInstance(settingsProvider.get(), rcProvider.get());
  }

  public static NewsFeedManager_Factory create(Provider<INewsFeedSettings> settingsProvider,
      Provider<RemoteConfig> rcProvider) {
    return new NewsFeedManager_Factory(settingsProvider, rcProvider);
  }

  /**
   * Argument order matches the constructor: settings first, then remote config.
   */
  public static NewsFeedManager newInstance(INewsFeedSettings settings, RemoteConfig rc) {
    return new NewsFeedManager(settings, rc);
  }
}
