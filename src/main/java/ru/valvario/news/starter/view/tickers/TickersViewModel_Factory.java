/*
 * Supplies TickersViewModel instances to the dependency graph. get pulls a connectivity service
 * and a tickers repository from the stored providers and passes both to newInstance, which calls
 * the constructor. A new view model results from every get.
 */
package ru.valvario.news.starter.view.tickers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.network.INetworkConnectivityService;
import ru.valvario.news.starter.repository.ITickersRepository;

public final class TickersViewModel_Factory implements Factory<TickersViewModel> {
  /**
   * Both providers are typed by interface, so the concrete service and repository are whatever the
   * graph binds to these types.
   */
  private final Provider<INetworkConnectivityService> connectivityServiceProvider;

  private final Provider<ITickersRepository> tickersRepositoryProvider;

  public TickersViewModel_Factory(
      Provider<INetworkConnectivityService> connectivityServiceProvider,
      Provider<ITickersRepository> tickersRepositoryProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.tickersRepositoryProvider = tickersRepositoryProvider;
  }

  @Override
  public TickersViewModel get() {
    // Connectivity service is resolved before the repository, in constructor parameter order. Each
    // provider is read once per call.
    return newInstance(connectivityServiceProvider.get(), tickersRepositoryProvider.get());
  }

  public static TickersViewModel_Factory create(
      Provider<INetworkConnectivityService> connectivityServiceProvider,
      Provider<ITickersRepository> tickersRepositoryProvider) {
    return new TickersViewModel_Factory(connectivityServiceProvider, tickersRepositoryProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without going through
   * providers.
   */
  public static TickersViewModel newInstance(
      INetworkConnectivityService connectivityService, ITickersRepository tickersRepository) {
    return new TickersViewModel(connectivityService, tickersRepository);
  }
}
