package ru.valvario.news.starter.view.main_screen.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IInterestsAndPurchaseMediator;
import ru.valvario.news.starter.common.INewsFeedManager;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.network.INetworkConnectivityService;
import ru.valvario.news.starter.repository.IInterestsRepository;
import ru.valvario.news.starter.repository.INewsRepository;
import ru.valvario.news.starter.repository.IProCategoriesRepository;
import ru.valvario.news.starter.repository.TickersRepository;

/**
 * Builds a NewsListViewModel from nine providers. Each get() call makes a new view model and calls
 * all nine providers once.
 */
public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<TickersRepository> tickersRepositoryProvider;

  private final Provider<IInterestsRepository> interestsRepositoryProvider;

  private final Provider<INewsFeedManager> newsFeedManagerProvider;

  private final Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<IProCategoriesRepository> categoryRepositoryProvider;

  private final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public NewsListViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<TickersRepository> tickersRepositoryProvider,
      Provider<IInterestsRepository> interestsRepositoryProvider,
      Provider<INewsFeedManager> newsFeedManagerProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<IProCategoriesRepository> categoryRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.tickersRepositoryProvider = tickersRepositoryProvider;
    this.interestsRepositoryProvider = interestsRepositoryProvider;
    this.newsFeedManagerProvider = newsFeedManagerProvider;
    this.purchaseMediatorProvider = purchaseMediatorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public NewsListViewModel get() {
    // The nine values are passed in the constructor's order: news, tickers, interests, feed
    // manager, purchase mediator, remote config, purchases, categories, connectivity. Several are
    // interfaces, so the order matters when the constructor changes.
    return newInstance(newsRepositoryProvider.get(), tickersRepositoryProvider.get(), interestsRepositoryProvider.get(), newsFeedManagerProvider.get(), purchaseMediatorProvider.get(), remoteConfigProvider.get(), purchasesComponentProvider.get(), categoryRepositoryProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static NewsListViewModel_Factory create(
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<TickersRepository> tickersRepositoryProvider,
      Provider<IInterestsRepository> interestsRepositoryProvider,
      Provider<INewsFeedManager> newsFeedManagerProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<IProCategoriesRepository> categoryRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    return new NewsListViewModel_Factory(newsRepositoryProvider, tickersRepositoryProvider, interestsRepositoryProvider, newsFeedManagerProvider, purchaseMediatorProvider, remoteConfigProvider, purchasesComponentProvider, categoryRepositoryProvider, networkConnectivityServiceProvider);
  }

  /**
   * Static construction path for callers that already hold all nine dependencies.
   */
  public static NewsListViewModel newInstance(INewsRepository newsRepository,
      TickersRepository tickersRepository, IInterestsRepository interestsRepository,
      INewsFeedManager newsFeedManager, IInterestsAndPurchaseMediator purchaseMediator,
      RemoteConfig remoteConfig, PurchasesComponent purchasesComponent,
      IProCategoriesRepository categoryRepository,
      INetworkConnectivityService networkConnectivityService) {
    return new NewsListViewModel(newsRepository, tickersRepository, interestsRepository, newsFeedManager, purchaseMediator, remoteConfig, purchasesComponent, categoryRepository, networkConnectivityService);
  }
}
