/*
 * Builds the IndicatorUpdater from four inputs (the CommonNewsDataProvider, a SharedPreferences
 * for indicators, the RemoteConfig and the KeyIndicatorsDao) through
 * AppModule.provideIndicatorUpdater. Each input comes from its own provider and is asked only when
 * get() or provideInstance runs, in parameter order. The module result is checked for null on
 * every path.
 */
package ru.valvario.news.starter.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.background.IndicatorUpdater;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;

public final class AppModule_ProvideIndicatorUpdaterFactory implements Factory<IndicatorUpdater> {
  private final AppModule module;

  /**
   * Supplies the data provider that becomes the module's first argument.
   */
  private final Provider<CommonNewsDataProvider> commonNewsDataProvider;

  private final Provider<SharedPreferences> indicatorsSharedPrefsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider;

  public AppModule_ProvideIndicatorUpdaterFactory(
      AppModule module,
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<SharedPreferences> indicatorsSharedPrefsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider) {
    this.module = module;
    this.commonNewsDataProvider = commonNewsDataProvider;
    this.indicatorsSharedPrefsProvider = indicatorsSharedPrefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.keyIndicatorsDaoProvider = keyIndicatorsDaoProvider;
  }

  @Override
  public IndicatorUpdater get() {
    // Java evaluates the four provider calls left to right, so a failure in the data provider or
    // the preferences stops the config and DAO from ever being requested.
    return Preconditions.checkNotNull(
        module.provideIndicatorUpdater(
            commonNewsDataProvider.get(),
            indicatorsSharedPrefsProvider.get(),
            remoteConfigProvider.get(),
            keyIndicatorsDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndicatorUpdater provideInstance(
      AppModule module,
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<SharedPreferences> indicatorsSharedPrefsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider) {
    // Same four lookups in the same order as get(), then the proxy does the null check; it suits a
    // caller holding providers but no factory instance.
    return proxyProvideIndicatorUpdater(
        module,
        commonNewsDataProvider.get(),
        indicatorsSharedPrefsProvider.get(),
        remoteConfigProvider.get(),
        keyIndicatorsDaoProvider.get());
  }

  public static AppModule_ProvideIndicatorUpdaterFactory create(
      AppModule module,
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<SharedPreferences> indicatorsSharedPrefsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider) {
    // Only stores the five references; no dependency is touched until a get() call.
    return new AppModule_ProvideIndicatorUpdaterFactory(
        module,
        commonNewsDataProvider,
        indicatorsSharedPrefsProvider,
        remoteConfigProvider,
        keyIndicatorsDaoProvider);
  }

  /**
   * Takes the four values already resolved, so the caller can reuse them; a null updater from the
   * module throws NullPointerException.
   */
  public static IndicatorUpdater proxyProvideIndicatorUpdater(
      AppModule instance,
      CommonNewsDataProvider commonNewsDataProvider,
      SharedPreferences indicatorsSharedPrefs,
      RemoteConfig remoteConfig,
      KeyIndicatorsDao keyIndicatorsDao) {
    return Preconditions.checkNotNull(
        instance.provideIndicatorUpdater(
            commonNewsDataProvider, indicatorsSharedPrefs, remoteConfig, keyIndicatorsDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
