/*
 * Builds TickerNewsPagingViewModel instances for Dagger: the factory keeps a provider of
 * TickersRepository, and each get() asks it for a repository and passes that to the view model
 * constructor.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.repository.TickersRepository;

public final class TickerNewsPagingViewModel_Factory implements Factory<TickerNewsPagingViewModel> {
  private final Provider<TickersRepository> tickerRepositoryProvider;

  public TickerNewsPagingViewModel_Factory(
      Provider<TickersRepository> tickerRepositoryProvider) {
    this.tickerRepositoryProvider = tickerRepositoryProvider;
  }

  @Override
  public TickerNewsPagingViewModel get() {
    // The repository is fetched on every call, so whether view models share one repository depends
    // on the scope of the provider passed in.
    return newInstance(tickerRepositoryProvider.get());
  }

  public static TickerNewsPagingViewModel_Factory create(
      Provider<TickersRepository> tickerRepositoryProvider) {
    return new TickerNewsPagingViewModel_Factory(tickerRepositoryProvider);
  }

  public static TickerNewsPagingViewModel newInstance(TickersRepository tickerRepository) {
    return new TickerNewsPagingViewModel(tickerRepository);
  }
}
