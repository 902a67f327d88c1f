/*
 * Builds VersionControlManager instances from a RemoteConfig, a SharedPreferences and an
 * RbcAnalytics value. Each value is drawn from its stored provider on every get() call and passed
 * straight to the constructor by newInstance. create() wraps the providers without calling any of
 * them, so nothing is resolved until get() runs.
 */
package ru.valvario.news.starter.common;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.remoteconfig.api.RemoteConfig;

public final class VersionControlManager_Factory implements Factory<VersionControlManager> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  public VersionControlManager_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
  }

  /**
   * Each call builds a new manager, so callers wanting one shared instance need a scoped binding
   * around this factory.
   */
  @Override
  public VersionControlManager get() {
    return newInstance(remoteConfigProvider.get(), sharedPrefsProvider.get(), rbcAnalyticsProvider.get());
  }

  public static VersionControlManager_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider) {
    return new VersionControlManager_Factory(remoteConfigProvider, sharedPrefsProvider, rbcAnalyticsProvider);
  }

  public static VersionControlManager newInstance(RemoteConfig remoteConfig,
      SharedPreferences sharedPrefs, RbcAnalytics rbcAnalytics) {
    return new VersionControlManager(remoteConfig, sharedPrefs, rbcAnalytics);
  }
}
