/*
 * Supplies VersionControlManager instances through ActivityModule.provideVersionControlManager,
 * built from a RemoteConfig and a SharedPreferences. get hands the stored providers to the static
 * provideInstance, which resolves them and passes their values to
 * proxyProvideVersionControlManager. create and the constructor only keep references, so
 * dependencies are resolved lazily on each get.
 */
package ru.valvario.news.starter.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.VersionControlManager;

public final class ActivityModule_ProvideVersionControlManagerFactory implements Factory<VersionControlManager> {
  /**
   * The module that actually builds the manager. No result is cached here, so each get triggers a
   * new module call.
   */
  private final ActivityModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ActivityModule_ProvideVersionControlManagerFactory(
      ActivityModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public VersionControlManager get() {
    // Resolution happens on every call rather than once, so repeated get calls may return
    // different managers.
    return provideInstance(module, remoteConfigProvider, sharedPrefsProvider);
  }

  public static VersionControlManager provideInstance(
      ActivityModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    // Order is fixed: the RemoteConfig provider is asked first, then the SharedPreferences
    // provider.
    return proxyProvideVersionControlManager(
        module, remoteConfigProvider.get(), sharedPrefsProvider.get());
  }

  public static ActivityModule_ProvideVersionControlManagerFactory create(
      ActivityModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new ActivityModule_ProvideVersionControlManagerFactory(
        module, remoteConfigProvider, sharedPrefsProvider);
  }

  public static VersionControlManager proxyProvideVersionControlManager(
      ActivityModule instance, RemoteConfig remoteConfig, SharedPreferences sharedPrefs) {
    // checkNotNull turns a null module result into a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideVersionControlManager(remoteConfig, sharedPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
