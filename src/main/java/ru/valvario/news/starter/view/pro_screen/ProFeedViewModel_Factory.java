/*
 * Produces ProFeedViewModel instances from five dependencies: news, pro categories and interests
 * repositories, a metrics sessions object and analytics. The constructor stores one Provider per
 * dependency. get() asks each provider once, in constructor-parameter order, and hands the results
 * to newInstance(), which calls the view model constructor. create() is the static way to build
 * the factory, and newInstance() builds the view model directly from values the caller already
 * has.
 */
package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.metrics.manager.MetricsSessions;
import ru.valvario.news.starter.repository.IInterestsRepository;
import ru.valvario.news.starter.repository.INewsRepository;
import ru.valvario.news.starter.repository.IProCategoriesRepository;

public final class ProFeedViewModel_Factory implements Factory<ProFeedViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<IProCategoriesRepository> proCategoriesRepositoryProvider;

  private final Provider<IInterestsRepository> interestsRepositoryProvider;

  /**
   * The field is named for a session manager but holds a Provider of MetricsSessions, and that
   * value becomes the fourth constructor argument.
   */
  private final Provider<MetricsSessions> metricsSessionManagerProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  public ProFeedViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider, Provider<IProCategoriesRepository> proCategoriesRepositoryProvider, Provider<IInterestsRepository> interestsRepositoryProvider, Provider<MetricsSessions> metricsSessionManagerProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.proCategoriesRepositoryProvider = proCategoriesRepositoryProvider;
    this.interestsRepositoryProvider = interestsRepositoryProvider;
    this.metricsSessionManagerProvider = metricsSessionManagerProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
  }

  @Override
  public ProFeedViewModel get() {
    // Java evaluates arguments left to right, so providers that create values on demand run in
    // this order. An exception from any of them stops construction before a view model exists. A
    // new ProFeedViewModel results from every call.
    return newInstance(newsRepositoryProvider.get(), proCategoriesRepositoryProvider.get(), interestsRepositoryProvider.get(), metricsSessionManagerProvider.get(), rbcAnalyticsProvider.get());
  }

  /**
   * Wraps the five providers without calling them, so no dependency is resolved until get().
   */
  public static ProFeedViewModel_Factory create(Provider<INewsRepository> newsRepositoryProvider, Provider<IProCategoriesRepository> proCategoriesRepositoryProvider, Provider<IInterestsRepository> interestsRepositoryProvider, Provider<MetricsSessions> metricsSessionManagerProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    return new ProFeedViewModel_Factory(newsRepositoryProvider, proCategoriesRepositoryProvider, interestsRepositoryProvider, metricsSessionManagerProvider, rbcAnalyticsProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order; it does no null checks.
   */
  public static ProFeedViewModel newInstance(INewsRepository newsRepository, IProCategoriesRepository proCategoriesRepository, IInterestsRepository interestsRepository, MetricsSessions metricsSessionManager, RbcAnalytics rbcAnalytics) {
    return new ProFeedViewModel(newsRepository, proCategoriesRepository, interestsRepository, metricsSessionManager, rbcAnalytics);
  }
}
