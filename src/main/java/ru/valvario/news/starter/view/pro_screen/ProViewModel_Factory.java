/*
 * Creates ProViewModel from four dependencies: remote config, analytics, onboarding storage and
 * string resources. The providers are stored at construction. Each get() call resolves them in
 * that order and builds a new view model through newInstance(). create() builds the factory from
 * providers, and newInstance() builds the view model from plain values.
 */
package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.core.resources.text.StringProvider;
import ru.valvario.news.starter.data.ProOnboardingStorage;
import ru.valvario.remoteconfig.api.RemoteConfig;

public final class ProViewModel_Factory implements Factory<ProViewModel> {
  /**
   * Holds the RemoteConfig provider; its value becomes the first constructor argument, named rc.
   */
  private final Provider<RemoteConfig> rcProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  private final Provider<ProOnboardingStorage> proOnboardingStorageProvider;

  private final Provider<StringProvider> stringProviderProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public ProViewModel_Factory(Provider<RemoteConfig> rcProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<ProOnboardingStorage> proOnboardingStorageProvider, Provider<StringProvider> stringProviderProvider) {
    this.rcProvider = rcProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.proOnboardingStorageProvider = proOnboardingStorageProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public ProViewModel get() {
    // Resolution happens on every call, so each ProViewModel gets whatever each provider returns
    // at that moment. An exception from an earlier provider prevents the later ones from being
    // called.
    return newInstance(rcProvider.get(), rbcAnalyticsProvider.get(), proOnboardingStorageProvider.get(), stringProviderProvider.get());
  }

  /**
   * Returns a new factory per call that wraps the given providers.
   */
  public static ProViewModel_Factory create(Provider<RemoteConfig> rcProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<ProOnboardingStorage> proOnboardingStorageProvider, Provider<StringProvider> stringProviderProvider) {
    return new ProViewModel_Factory(rcProvider, rbcAnalyticsProvider, proOnboardingStorageProvider, stringProviderProvider);
  }

  /**
   * Passes the four values through unchanged and in constructor order; no null checks are made
   * here.
   */
  public static ProViewModel newInstance(RemoteConfig rc, RbcAnalytics rbcAnalytics, ProOnboardingStorage proOnboardingStorage, StringProvider stringProvider) {
    return new ProViewModel(rc, rbcAnalytics, proOnboardingStorage, stringProvider);
  }
}
