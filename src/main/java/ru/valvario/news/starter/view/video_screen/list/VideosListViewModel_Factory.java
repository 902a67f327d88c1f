package ru.valvario.news.starter.view.video_screen.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.repository.IVideosRepository;

/**
 * Gives a new VideosListViewModel on every get(), and both dependencies are looked up again each
 * time.
 */
public final class VideosListViewModel_Factory implements Factory<VideosListViewModel> {
  private final Provider<IVideosRepository> videosRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public VideosListViewModel_Factory(Provider<IVideosRepository> videosRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.videosRepositoryProvider = videosRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VideosListViewModel get() {
    return newInstance(videosRepositoryProvider.get(), remoteConfigProvider.get());
  }

  /**
   * The component calls this and hands over providers, not instances.
   */
  public static VideosListViewModel_Factory create(
      Provider<IVideosRepository> videosRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new VideosListViewModel_Factory(videosRepositoryProvider, remoteConfigProvider);
  }

  /**
   * Builds the view model straight from instances the caller already has.
   */
  public static VideosListViewModel newInstance(IVideosRepository videosRepository,
      RemoteConfig remoteConfig) {
    return new VideosListViewModel(videosRepository, remoteConfig);
  }
}
