/*
 * Creates TickersListViewModel from providers of a network connectivity service and the tickers
 * repository. Both are interface types, so the bound implementations decide the behaviour. get()
 * resolves the two providers and passes the values to newInstance, which builds a new view model
 * each time.
 */
package ru.valvario.news.starter.view.tickers.tickers_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.network.INetworkConnectivityService;
import ru.valvario.news.starter.repository.ITickersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TickersListViewModel_Factory implements Factory<TickersListViewModel> {
  private final Provider<INetworkConnectivityService> connectivityServiceProvider;

  // Typed as ITickersRepository, unlike the ticker screen factory, which takes the
  // TickersRepository class.
  private final Provider<ITickersRepository> tickersRepositoryProvider;

  public TickersListViewModel_Factory(
      Provider<INetworkConnectivityService> connectivityServiceProvider,
      Provider<ITickersRepository> tickersRepositoryProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.tickersRepositoryProvider = tickersRepositoryProvider;
  }

  @Override
  public TickersListViewModel get() {
    // The connectivity service is resolved before the repository; if either provider throws, no
    // view model is created.
    return newInstance(connectivityServiceProvider.get(), tickersRepositoryProvider.get());
  }

  public static TickersListViewModel_Factory create(
      Provider<INetworkConnectivityService> connectivityServiceProvider,
      Provider<ITickersRepository> tickersRepositoryProvider) {
    return new TickersListViewModel_Factory(connectivityServiceProvider, tickersRepositoryProvider);
  }

  // Builds the view model straight from existing collaborators, without going through providers.
  public static TickersListViewModel newInstance(INetworkConnectivityService connectivityService,
      ITickersRepository tickersRepository) {
    return new TickersListViewModel(connectivityService, tickersRepository);
  }
}
