/*
 * Creates ChannelsListViewModel instances from a channels-list repository provider and an
 * analytics provider. get reads both providers on each call and passes the values through
 * newInstance to the constructor, while create is a static alternative to the constructor.
 */
package ru.valvario.news.starter.view.video_screen.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.repository.IChannelsListRepository;

public final class ChannelsListViewModel_Factory implements Factory<ChannelsListViewModel> {
  private final Provider<IChannelsListRepository> channelListRepositoryProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  public ChannelsListViewModel_Factory(
      Provider<IChannelsListRepository> channelListRepositoryProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider) {
    this.channelListRepositoryProvider = channelListRepositoryProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
  }

  @Override
  public ChannelsListViewModel get() {
    // The repository is read first, then analytics, on every call, so each get returns a new view
    // model.
    return newInstance(channelListRepositoryProvider.get(), rbcAnalyticsProvider.get());
  }

  public static ChannelsListViewModel_Factory create(
      Provider<IChannelsListRepository> channelListRepositoryProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider) {
    return new ChannelsListViewModel_Factory(channelListRepositoryProvider, rbcAnalyticsProvider);
  }

  /**
   * Callers that already hold both dependencies can use this to bypass the providers.
   */
  public static ChannelsListViewModel newInstance(
      IChannelsListRepository channelListRepository, RbcAnalytics rbcAnalytics) {
    return new ChannelsListViewModel(channelListRepository, rbcAnalytics);
  }
}
