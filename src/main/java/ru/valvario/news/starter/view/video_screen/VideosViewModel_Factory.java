/*
 * Builds VideosViewModel instances for Dagger. The constructor stores four providers. Each get
 * call pulls one value from every provider and hands them to newInstance, which calls the view
 * model constructor. create is a static equivalent of the constructor, and newInstance lets
 * callers that already hold the four dependencies skip the providers.
 */
package ru.valvario.news.starter.view.video_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.common.network.INetworkConnectivityService;
import ru.valvario.news.starter.repository.IVideosRepository;
import ru.valvario.remoteconfig.api.RemoteConfig;

public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<IVideosRepository> videosRepositoryProvider;

  private final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public VideosViewModel_Factory(Provider<IVideosRepository> videosRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.videosRepositoryProvider = videosRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VideosViewModel get() {
    // Providers are read on every call rather than at construction, so each get yields a new view
    // model, and any reuse of a dependency is decided by its provider.
    return newInstance(videosRepositoryProvider.get(), networkConnectivityServiceProvider.get(), rbcAnalyticsProvider.get(), remoteConfigProvider.get());
  }

  public static VideosViewModel_Factory create(Provider<IVideosRepository> videosRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new VideosViewModel_Factory(videosRepositoryProvider, networkConnectivityServiceProvider, rbcAnalyticsProvider, remoteConfigProvider);
  }

  /**
   * Argument order must match the VideosViewModel constructor: repository, connectivity service,
   * analytics, then remote config.
   */
  public static VideosViewModel newInstance(IVideosRepository videosRepository,
      INetworkConnectivityService networkConnectivityService, RbcAnalytics rbcAnalytics,
      RemoteConfig remoteConfig) {
    return new VideosViewModel(videosRepository, networkConnectivityService, rbcAnalytics, remoteConfig);
  }
}
