package ru.valvario.news.starter.common;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionControlManager_Factory implements Factory<VersionControlManager> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public VersionControlManager_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public VersionControlManager get() {
    // Remote config is obtained first, then shared preferences; each get() returns a new
    // VersionControlManager.
    return newInstance(remoteConfigProvider.get(), sharedPrefsProvider.get());
  }

  public static VersionControlManager_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    return new VersionControlManager_Factory(remoteConfigProvider, sharedPrefsProvider);
  }

  /**
   * Static entry point that constructs from already resolved values without touching any provider.
   */
  public static VersionControlManager newInstance(RemoteConfig remoteConfig,
      SharedPreferences sharedPrefs) {
    return new VersionControlManager(remoteConfig, sharedPrefs);
  }
}
