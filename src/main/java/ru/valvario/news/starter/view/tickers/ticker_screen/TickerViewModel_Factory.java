package ru.valvario.news.starter.view.tickers.ticker_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.repository.TickersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TickerViewModel_Factory implements Factory<TickerViewModel> {
  private final Provider<TickersRepository> tickerRepositoryProvider;

  private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

  public TickerViewModel_Factory(Provider<TickersRepository> tickerRepositoryProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    this.tickerRepositoryProvider = tickerRepositoryProvider;
    this.shareLinkBuilderProvider = shareLinkBuilderProvider;
  }

  @Override
  public TickerViewModel get() {
    // Both dependencies are resolved per call; the scoping of each provider decides whether
    // instances are shared.
    return newInstance(tickerRepositoryProvider.get(), shareLinkBuilderProvider.get());
  }

  public static TickerViewModel_Factory create(
      Provider<TickersRepository> tickerRepositoryProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    return new TickerViewModel_Factory(tickerRepositoryProvider, shareLinkBuilderProvider);
  }

  // Parameter order follows the TickerViewModel constructor.
  public static TickerViewModel newInstance(TickersRepository tickerRepository,
      ShareLinkBuilder shareLinkBuilder) {
    return new TickerViewModel(tickerRepository, shareLinkBuilder);
  }
}
