/*
 * Supplies TvVideosPresenter instances to the dependency graph. get resolves a videos repository
 * from the stored provider and passes it to newInstance, which calls the presenter's constructor.
 * Each get builds a new presenter.
 */
package ru.valvario.news.starter.view.tv;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.repository.IVideosRepository;

public final class TvVideosPresenter_Factory implements Factory<TvVideosPresenter> {
  /**
   * Typed by the IVideosRepository interface, so the concrete repository depends on the graph's
   * binding.
   */
  private final Provider<IVideosRepository> videosRepositoryProvider;

  public TvVideosPresenter_Factory(Provider<IVideosRepository> videosRepositoryProvider) {
    this.videosRepositoryProvider = videosRepositoryProvider;
  }

  @Override
  public TvVideosPresenter get() {
    return newInstance(videosRepositoryProvider.get());
  }

  public static TvVideosPresenter_Factory create(
      Provider<IVideosRepository> videosRepositoryProvider) {
    return new TvVideosPresenter_Factory(videosRepositoryProvider);
  }

  /**
   * Lets code holding a repository build the presenter without a provider.
   */
  public static TvVideosPresenter newInstance(IVideosRepository videosRepository) {
    return new TvVideosPresenter(videosRepository);
  }
}
