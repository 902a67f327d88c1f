/*
 * Fills three fields of a FullIndicatorsWidgetFragment from providers: a remote config, a
 * DispatchingAndroidInjector for Fragment and a key indicators DAO. The providers are kept from
 * construction. Each injectMembers call asks every provider for one value and writes it straight
 * into the matching field, in a fixed order. The static inject methods each set one field and can
 * be called without an injector instance.
 */
package ru.valvario.news.starter.view.indicators_screen;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;

public final class FullIndicatorsWidgetFragment_MembersInjector implements MembersInjector<FullIndicatorsWidgetFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider;

  public FullIndicatorsWidgetFragment_MembersInjector(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider) {
    // The constructor only stores the providers and fetches nothing, so a null provider shows up
    // only when injectMembers calls get() on it, as a NullPointerException.
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.keyIndicatorsDaoProvider = keyIndicatorsDaoProvider;
  }

  public static MembersInjector<FullIndicatorsWidgetFragment> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider) {
    return new FullIndicatorsWidgetFragment_MembersInjector(remoteConfigProvider, dispatchingAndroidInjectorProvider, keyIndicatorsDaoProvider);
  }

  @Override
  public void injectMembers(FullIndicatorsWidgetFragment instance) {
    // get() runs once per provider per injection, so whether two fragments share a value depends
    // on each provider, not on this class.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectKeyIndicatorsDao(instance, keyIndicatorsDaoProvider.get());
  }

  public static void injectRemoteConfig(FullIndicatorsWidgetFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectDispatchingAndroidInjector(FullIndicatorsWidgetFragment instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectKeyIndicatorsDao(FullIndicatorsWidgetFragment instance,
      KeyIndicatorsDao keyIndicatorsDao) {
    instance.keyIndicatorsDao = keyIndicatorsDao;
  }
}
