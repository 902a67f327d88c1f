/*
 * Creates VideosListViewModel instances for Dagger from three providers held since construction:
 * the videos repository, analytics and remote config. Each get reads all three and passes them
 * through newInstance to the constructor. create is a static alternative to the constructor, and
 * newInstance serves callers that already hold the values.
 */
package ru.valvario.news.starter.view.video_screen.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.repository.IVideosRepository;
import ru.valvario.remoteconfig.api.RemoteConfig;

public final class VideosListViewModel_Factory implements Factory<VideosListViewModel> {
  private final Provider<IVideosRepository> videosRepositoryProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public VideosListViewModel_Factory(Provider<IVideosRepository> videosRepositoryProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.videosRepositoryProvider = videosRepositoryProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VideosListViewModel get() {
    // Unlike the video screen view model factory, this one requests no connectivity service. A new
    // view model results from every call.
    return newInstance(videosRepositoryProvider.get(), rbcAnalyticsProvider.get(), remoteConfigProvider.get());
  }

  public static VideosListViewModel_Factory create(
      Provider<IVideosRepository> videosRepositoryProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new VideosListViewModel_Factory(videosRepositoryProvider, rbcAnalyticsProvider, remoteConfigProvider);
  }

  public static VideosListViewModel newInstance(IVideosRepository videosRepository,
      RbcAnalytics rbcAnalytics, RemoteConfig remoteConfig) {
    return new VideosListViewModel(videosRepository, rbcAnalytics, remoteConfig);
  }
}
