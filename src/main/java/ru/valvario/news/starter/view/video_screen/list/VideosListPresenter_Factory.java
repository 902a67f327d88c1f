/*
 * Creates VideosListPresenter instances from a concrete VideosRepository provider and a remote
 * config provider. get reads both providers on each call and forwards the values through
 * newInstance to the presenter constructor.
 */
package ru.valvario.news.starter.view.video_screen.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.remoteconfig.api.RemoteConfig;
import ru.valvario.news.starter.repository.VideosRepository;

public final class VideosListPresenter_Factory implements Factory<VideosListPresenter> {
  private final Provider<VideosRepository> videosRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public VideosListPresenter_Factory(Provider<VideosRepository> videosRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.videosRepositoryProvider = videosRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VideosListPresenter get() {
    // Providers are read per call, so every get builds a new presenter.
    return newInstance(videosRepositoryProvider.get(), remoteConfigProvider.get());
  }

  public static VideosListPresenter_Factory create(
      Provider<VideosRepository> videosRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new VideosListPresenter_Factory(videosRepositoryProvider, remoteConfigProvider);
  }

  /**
   * Argument order follows the presenter constructor: repository, then remote config.
   */
  public static VideosListPresenter newInstance(VideosRepository videosRepository,
      RemoteConfig remoteConfig) {
    return new VideosListPresenter(videosRepository, remoteConfig);
  }
}
