/*
 * Creates TickerViewModel from providers of the tickers repository, a share-link builder,
 * RbcAnalytics and RemoteConfig. The constructor only stores the four providers; get() resolves
 * each of them and passes the values to newInstance, which calls the TickerViewModel constructor.
 * create() builds a factory from providers, and newInstance() builds the view model from ready
 * objects.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.repository.TickersRepository;
import ru.valvario.remoteconfig.api.RemoteConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TickerViewModel_Factory implements Factory<TickerViewModel> {
  private final Provider<TickersRepository> tickerRepositoryProvider;

  private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  // This RemoteConfig comes from the ru.valvario.remoteconfig.api package, not the
  // ru.valvario.news.starter.common type used by the other factories here, so the two bindings are
  // separate.
  private final Provider<RemoteConfig> remoteConfigProvider;

  public TickerViewModel_Factory(Provider<TickersRepository> tickerRepositoryProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider, Provider<RbcAnalytics> rbcAnalyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.tickerRepositoryProvider = tickerRepositoryProvider;
    this.shareLinkBuilderProvider = shareLinkBuilderProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TickerViewModel get() {
    // Resolves repository, link builder, analytics and remote config in that order, and returns a
    // new view model on every call; an exception from any provider aborts construction.
    return newInstance(tickerRepositoryProvider.get(), shareLinkBuilderProvider.get(),
        rbcAnalyticsProvider.get(), remoteConfigProvider.get());
  }

  public static TickerViewModel_Factory create(
      Provider<TickersRepository> tickerRepositoryProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider, Provider<RbcAnalytics> rbcAnalyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new TickerViewModel_Factory(tickerRepositoryProvider, shareLinkBuilderProvider,
        rbcAnalyticsProvider, remoteConfigProvider);
  }

  // Parameter order must match the TickerViewModel constructor, because get() relies on it.
  public static TickerViewModel newInstance(TickersRepository tickerRepository,
      ShareLinkBuilder shareLinkBuilder, RbcAnalytics rbcAnalytics, RemoteConfig remoteConfig) {
    return new TickerViewModel(tickerRepository, shareLinkBuilder, rbcAnalytics, remoteConfig);
  }
}
