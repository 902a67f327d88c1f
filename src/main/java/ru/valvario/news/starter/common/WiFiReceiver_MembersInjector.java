/*
 * Fills the cacheMaster field of a WiFiReceiver from a CacheMaster provider. A value is fetched
 * from the provider on every injectMembers call.
 */
package ru.valvario.news.starter.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WiFiReceiver_MembersInjector implements MembersInjector<WiFiReceiver> {
  private final Provider<CacheMaster> cacheMasterProvider;

  public WiFiReceiver_MembersInjector(Provider<CacheMaster> cacheMasterProvider) {
    this.cacheMasterProvider = cacheMasterProvider;
  }

  public static MembersInjector<WiFiReceiver> create(Provider<CacheMaster> cacheMasterProvider) {
    return new WiFiReceiver_MembersInjector(cacheMasterProvider);
  }

  @Override
  public void injectMembers(WiFiReceiver instance) {
    injectCacheMaster(instance, cacheMasterProvider.get());
  }

  /**
   * Assigns the field directly, so cacheMaster must stay accessible from this package. The static
   * form lets a caller inject a given CacheMaster without a provider.
   */
  public static void injectCacheMaster(WiFiReceiver instance, CacheMaster cacheMaster) {
    instance.cacheMaster = cacheMaster;
  }
}
