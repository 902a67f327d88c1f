/*
 * Builds ProCategoriesViewModel instances for Dagger from two dependencies, a pro categories
 * repository and analytics. The factory keeps one Provider for each dependency. Each get() call
 * pulls a value from both providers and passes them to newInstance(), which calls the constructor.
 * create() builds the factory from providers, and newInstance() builds the view model from values
 * the caller already holds.
 */
package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.repository.IProCategoriesRepository;

public final class ProCategoriesViewModel_Factory implements Factory<ProCategoriesViewModel> {
  private final Provider<IProCategoriesRepository> repositoryProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  public ProCategoriesViewModel_Factory(Provider<IProCategoriesRepository> repositoryProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
  }

  @Override
  public ProCategoriesViewModel get() {
    // Both providers are asked on every call and a new view model is built each time. Whether the
    // repository or analytics object is shared between view models depends only on how those
    // providers are scoped.
    return newInstance(repositoryProvider.get(), rbcAnalyticsProvider.get());
  }

  public static ProCategoriesViewModel_Factory create(Provider<IProCategoriesRepository> repositoryProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    return new ProCategoriesViewModel_Factory(repositoryProvider, rbcAnalyticsProvider);
  }

  /**
   * Static, so it needs no factory instance; it passes both arguments straight to the constructor
   * with no null checks.
   */
  public static ProCategoriesViewModel newInstance(IProCategoriesRepository repository, RbcAnalytics rbcAnalytics) {
    return new ProCategoriesViewModel(repository, rbcAnalytics);
  }
}
