package ru.valvario.news.starter.view.main_screen.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.common.INewsFeedManager;
import ru.valvario.news.starter.common.RemoteConfig;

/**
 * Builds a NewsFeedSettingsViewModel from providers of its current constructor arguments; a new instance is made
 * on each get, so caching is left to the ViewModel store.
 */
public final class NewsFeedSettingsViewModel_Factory implements Factory<NewsFeedSettingsViewModel> {
  private final Provider<RemoteConfig> rcProvider;
  private final Provider<INewsFeedManager> managerProvider;
  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  public NewsFeedSettingsViewModel_Factory(Provider<RemoteConfig> rcProvider, Provider<INewsFeedManager> managerProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    this.rcProvider = rcProvider;
    this.managerProvider = managerProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
  }

  @Override
  public NewsFeedSettingsViewModel get() {
    return newInstance(rcProvider.get(), managerProvider.get(), rbcAnalyticsProvider.get());
  }

  public static NewsFeedSettingsViewModel_Factory create(Provider<RemoteConfig> rcProvider, Provider<INewsFeedManager> managerProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    return new NewsFeedSettingsViewModel_Factory(rcProvider, managerProvider, rbcAnalyticsProvider);
  }

  /**
   * Direct construction path taking already resolved arguments.
   */
  public static NewsFeedSettingsViewModel newInstance(RemoteConfig rc, INewsFeedManager manager, RbcAnalytics rbcAnalytics) {
    return new NewsFeedSettingsViewModel(rc, manager, rbcAnalytics);
  }
}
