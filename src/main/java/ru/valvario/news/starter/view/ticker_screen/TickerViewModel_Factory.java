/*
 * Supplies TickerViewModel instances to the dependency graph. get resolves a tickers repository
 * and a share link builder from the stored providers and passes both to newInstance. newInstance
 * calls the view model's constructor with them. Each call to get builds a new view model.
 */
package ru.valvario.news.starter.view.ticker_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.repository.TickersRepository;

public final class TickerViewModel_Factory implements Factory<TickerViewModel> {
  /**
   * Stored unresolved, and only read inside get, so each view model receives whatever this
   * provider yields at that moment.
   */
  private final Provider<TickersRepository> tickerRepositoryProvider;

  private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

  public TickerViewModel_Factory(Provider<TickersRepository> tickerRepositoryProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    this.tickerRepositoryProvider = tickerRepositoryProvider;
    this.shareLinkBuilderProvider = shareLinkBuilderProvider;
  }

  @Override
  public TickerViewModel get() {
    // Repository first, then link builder, matching the order of the constructor parameters.
    return newInstance(tickerRepositoryProvider.get(), shareLinkBuilderProvider.get());
  }

  public static TickerViewModel_Factory create(
      Provider<TickersRepository> tickerRepositoryProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    return new TickerViewModel_Factory(tickerRepositoryProvider, shareLinkBuilderProvider);
  }

  public static TickerViewModel newInstance(TickersRepository tickerRepository,
      ShareLinkBuilder shareLinkBuilder) {
    return new TickerViewModel(tickerRepository, shareLinkBuilder);
  }
}
