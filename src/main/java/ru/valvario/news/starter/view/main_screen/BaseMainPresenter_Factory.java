/*
 * Supplies BaseMainPresenter objects to the dependency graph: get reads four providers and hands
 * their values, in constructor order, to newInstance, which calls the constructor. Providers are
 * stored at construction and only read inside get, so nothing is resolved until a presenter is
 * requested.
 */
package ru.valvario.news.starter.view.main_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.repository.INewsRepository;
import ru.valvario.push.notifications.api.NotificationInteractor;
import ru.valvario.rate.app.api.RateAppInteractor;

/**
 * Builds a BaseMainPresenter from providers of its current constructor arguments; a new instance is made
 * on each get, so caching is left to the ViewModel store.
 */
public final class BaseMainPresenter_Factory implements Factory<BaseMainPresenter> {
  /**
   * The four providers match the presenter's constructor parameters one to one; adding a parameter
   * needs a new field, constructor argument and get argument.
   */
  private final Provider<INewsRepository> newsRepositoryProvider;
  private final Provider<RateAppInteractor> rateAppInteractorProvider;
  private final Provider<NotificationInteractor> notificationInteractorProvider;
  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  public BaseMainPresenter_Factory(Provider<INewsRepository> newsRepositoryProvider, Provider<RateAppInteractor> rateAppInteractorProvider, Provider<NotificationInteractor> notificationInteractorProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.rateAppInteractorProvider = rateAppInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
  }

  @Override
  public BaseMainPresenter get() {
    // Each call resolves all four providers and runs the constructor, so two calls give two
    // distinct presenters even when the providers return shared objects.
    return newInstance(newsRepositoryProvider.get(), rateAppInteractorProvider.get(), notificationInteractorProvider.get(), rbcAnalyticsProvider.get());
  }

  /**
   * Equivalent to the constructor; unlike the key factories, which reuse one instance, this
   * factory carries provider state and is built anew on each call.
   */
  public static BaseMainPresenter_Factory create(Provider<INewsRepository> newsRepositoryProvider, Provider<RateAppInteractor> rateAppInteractorProvider, Provider<NotificationInteractor> notificationInteractorProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    return new BaseMainPresenter_Factory(newsRepositoryProvider, rateAppInteractorProvider, notificationInteractorProvider, rbcAnalyticsProvider);
  }

  /**
   * Direct construction path taking already resolved arguments.
   */
  public static BaseMainPresenter newInstance(INewsRepository newsRepository, RateAppInteractor rateAppInteractor, NotificationInteractor notificationInteractor, RbcAnalytics rbcAnalytics) {
    return new BaseMainPresenter(newsRepository, rateAppInteractor, notificationInteractor, rbcAnalytics);
  }
}
