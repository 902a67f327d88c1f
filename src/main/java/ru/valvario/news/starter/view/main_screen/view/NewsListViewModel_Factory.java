/*
 * Creates NewsListViewModel instances from eleven providers: logging, browser auth, the news,
 * interest and category repositories, the feed manager, remote config, subscriptions,
 * connectivity, metrics sessions and analytics. The constructor and create only store the
 * providers. get resolves all eleven and passes them to newInstance, whose parameter order has to
 * match the ViewModel constructor. Because several parameters are interfaces, the concrete objects
 * the ViewModel receives depend entirely on what the providers are bound to.
 */
package ru.valvario.news.starter.view.main_screen.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor;
import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.core.logs.Logger;
import ru.valvario.core.network.connectivity.NetworkConnectivityService;
import ru.valvario.metrics.manager.MetricsSessions;
import ru.valvario.news.starter.common.INewsFeedManager;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.repository.IInterestsRepository;
import ru.valvario.news.starter.repository.INewsRepository;
import ru.valvario.news.starter.repository.IProCategoriesRepository;
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor;

/**
 * Builds a NewsListViewModel from providers of its current constructor arguments; a new instance is made
 * on each get, so caching is left to the ViewModel store.
 */
public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  /**
   * Eleven final provider fields, declared in the same order as the constructor parameters and the
   * arguments in get. Keeping those orders aligned is what routes each dependency to its
   * parameter.
   */
  private final Provider<Logger> loggerProvider;
  private final Provider<BrowserAuthV2Interactor> browserAuthV2InteractorProvider;
  private final Provider<INewsRepository> newsRepositoryProvider;
  private final Provider<IInterestsRepository> interestsRepositoryProvider;
  private final Provider<INewsFeedManager> newsFeedManagerProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;
  private final Provider<SubscriptionInteractor> subscriptionsInteractorProvider;
  /**
   * Names and types differ here: categoryRepositoryProvider supplies IProCategoriesRepository and
   * metricsSessionManagerProvider supplies MetricsSessions. Trace a dependency by its type rather
   * than its name.
   */
  private final Provider<IProCategoriesRepository> categoryRepositoryProvider;
  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;
  private final Provider<MetricsSessions> metricsSessionManagerProvider;
  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  /**
   * Stores the providers without calling them, so building this factory never creates repositories
   * or services. That cost is paid on each get instead.
   */
  public NewsListViewModel_Factory(Provider<Logger> loggerProvider, Provider<BrowserAuthV2Interactor> browserAuthV2InteractorProvider, Provider<INewsRepository> newsRepositoryProvider, Provider<IInterestsRepository> interestsRepositoryProvider, Provider<INewsFeedManager> newsFeedManagerProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<SubscriptionInteractor> subscriptionsInteractorProvider, Provider<IProCategoriesRepository> categoryRepositoryProvider, Provider<NetworkConnectivityService> networkConnectivityServiceProvider, Provider<MetricsSessions> metricsSessionManagerProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.browserAuthV2InteractorProvider = browserAuthV2InteractorProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.interestsRepositoryProvider = interestsRepositoryProvider;
    this.newsFeedManagerProvider = newsFeedManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.metricsSessionManagerProvider = metricsSessionManagerProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
  }

  @Override
  public NewsListViewModel get() {
    // All eleven providers are called on every get, left to right in argument order. A provider
    // that throws stops creation before the ViewModel constructor runs, after the earlier
    // providers in the same call have already run.
    return newInstance(loggerProvider.get(), browserAuthV2InteractorProvider.get(), newsRepositoryProvider.get(), interestsRepositoryProvider.get(), newsFeedManagerProvider.get(), remoteConfigProvider.get(), subscriptionsInteractorProvider.get(), categoryRepositoryProvider.get(), networkConnectivityServiceProvider.get(), metricsSessionManagerProvider.get(), rbcAnalyticsProvider.get());
  }

  /**
   * Static form of the constructor, taking the same eleven providers in the same order.
   */
  public static NewsListViewModel_Factory create(Provider<Logger> loggerProvider, Provider<BrowserAuthV2Interactor> browserAuthV2InteractorProvider, Provider<INewsRepository> newsRepositoryProvider, Provider<IInterestsRepository> interestsRepositoryProvider, Provider<INewsFeedManager> newsFeedManagerProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<SubscriptionInteractor> subscriptionsInteractorProvider, Provider<IProCategoriesRepository> categoryRepositoryProvider, Provider<NetworkConnectivityService> networkConnectivityServiceProvider, Provider<MetricsSessions> metricsSessionManagerProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    return new NewsListViewModel_Factory(loggerProvider, browserAuthV2InteractorProvider, newsRepositoryProvider, interestsRepositoryProvider, newsFeedManagerProvider, remoteConfigProvider, subscriptionsInteractorProvider, categoryRepositoryProvider, networkConnectivityServiceProvider, metricsSessionManagerProvider, rbcAnalyticsProvider);
  }

  /**
   * Direct construction path taking already resolved arguments.
   */
  public static NewsListViewModel newInstance(Logger logger, BrowserAuthV2Interactor browserAuthV2Interactor, INewsRepository newsRepository, IInterestsRepository interestsRepository, INewsFeedManager newsFeedManager, RemoteConfig remoteConfig, SubscriptionInteractor subscriptionsInteractor, IProCategoriesRepository categoryRepository, NetworkConnectivityService networkConnectivityService, MetricsSessions metricsSessionManager, RbcAnalytics rbcAnalytics) {
    // Passes the arguments straight through in the order received. Adding a dependency means
    // extending the fields, the constructor, create, get and this method together.
    return new NewsListViewModel(logger, browserAuthV2Interactor, newsRepository, interestsRepository, newsFeedManager, remoteConfig, subscriptionsInteractor, categoryRepository, networkConnectivityService, metricsSessionManager, rbcAnalytics);
  }
}
