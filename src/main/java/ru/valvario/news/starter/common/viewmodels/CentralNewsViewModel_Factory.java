/*
 * Builds CentralNewsViewModel objects from a single INewsRepository. get() asks the stored
 * provider for a repository on each call and passes it to newInstance, which calls the
 * constructor. create() stores the provider without resolving it.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.repository.INewsRepository;

public final class CentralNewsViewModel_Factory implements Factory<CentralNewsViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  public CentralNewsViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public CentralNewsViewModel get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static CentralNewsViewModel_Factory create(
      Provider<INewsRepository> newsRepositoryProvider) {
    return new CentralNewsViewModel_Factory(newsRepositoryProvider);
  }

  public static CentralNewsViewModel newInstance(INewsRepository newsRepository) {
    return new CentralNewsViewModel(newsRepository);
  }
}
