/*
 * Creates WatchingVideoViewModel instances for Dagger from four providers held since construction:
 * the videos repository, analytics, remote config and the Android Application. Each get reads all
 * four and passes them through newInstance to the constructor. create is a static alternative to
 * the constructor, and newInstance lets callers that already hold the four values bypass the
 * providers.
 */
package ru.valvario.news.starter.view.video_screen.video;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.repository.IVideosRepository;
import ru.valvario.remoteconfig.api.RemoteConfig;

public final class WatchingVideoViewModel_Factory implements Factory<WatchingVideoViewModel> {
  private final Provider<IVideosRepository> videosRepositoryProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Application> applicationProvider;

  public WatchingVideoViewModel_Factory(Provider<IVideosRepository> videosRepositoryProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<Application> applicationProvider) {
    this.videosRepositoryProvider = videosRepositoryProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WatchingVideoViewModel get() {
    // All four providers are read per call, so each get builds a new view model with whatever
    // Application its provider returns.
    return newInstance(videosRepositoryProvider.get(), rbcAnalyticsProvider.get(), remoteConfigProvider.get(), applicationProvider.get());
  }

  public static WatchingVideoViewModel_Factory create(
      Provider<IVideosRepository> videosRepositoryProvider, Provider<RbcAnalytics> rbcAnalyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Application> applicationProvider) {
    return new WatchingVideoViewModel_Factory(videosRepositoryProvider, rbcAnalyticsProvider, remoteConfigProvider, applicationProvider);
  }

  /**
   * Parameter order must match the constructor, with the Application last.
   */
  public static WatchingVideoViewModel newInstance(IVideosRepository videosRepository,
      RbcAnalytics rbcAnalytics, RemoteConfig remoteConfig, Application application) {
    return new WatchingVideoViewModel(videosRepository, rbcAnalytics, remoteConfig, application);
  }
}
