/*
 * Supplies IRateAppManager instances by calling ActivityModule.provideRateAppManager. get
 * delegates to the static provideInstance, which resolves RemoteConfig and SharedPreferences from
 * their providers and hands the values to proxyProvideRateAppManager. create and the constructor
 * only store the module and providers, so nothing is resolved until get runs.
 */
package ru.valvario.news.starter.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IRateAppManager;
import ru.valvario.news.starter.common.RemoteConfig;

public final class ActivityModule_ProvideRateAppManagerFactory implements Factory<IRateAppManager> {
  /**
   * The module whose provide method builds the manager. This class keeps no instance, so every get
   * asks the module again.
   */
  private final ActivityModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ActivityModule_ProvideRateAppManagerFactory(
      ActivityModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public IRateAppManager get() {
    // Each call pulls fresh values from both providers. Any scoping or reuse depends on those
    // providers and the module.
    return provideInstance(module, remoteConfigProvider, sharedPrefsProvider);
  }

  public static IRateAppManager provideInstance(
      ActivityModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    // RemoteConfig is fetched before SharedPreferences, and both are resolved before the module
    // method is invoked.
    return proxyProvideRateAppManager(
        module, remoteConfigProvider.get(), sharedPrefsProvider.get());
  }

  public static ActivityModule_ProvideRateAppManagerFactory create(
      ActivityModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new ActivityModule_ProvideRateAppManagerFactory(
        module, remoteConfigProvider, sharedPrefsProvider);
  }

  public static IRateAppManager proxyProvideRateAppManager(
      ActivityModule instance, RemoteConfig remoteConfig, SharedPreferences sharedPrefs) {
    // A null return from the module throws a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        instance.provideRateAppManager(remoteConfig, sharedPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
