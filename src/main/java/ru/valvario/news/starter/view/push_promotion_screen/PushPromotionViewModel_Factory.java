/*
 * Supplies PushPromotionViewModel instances to the dependency graph. The constructor stores three
 * providers, and get pulls one value from each and passes them to newInstance, which calls the
 * view model's constructor. create is the static way to build the factory. newInstance lets code
 * that already holds the three arguments skip the providers entirely.
 */
package ru.valvario.news.starter.view.push_promotion_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;
import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.notifications.RBCNotification;

/**
 * Builds a PushPromotionViewModel from providers of its current constructor arguments; a new instance is made
 * on each get, so caching is left to the ViewModel store.
 */
public final class PushPromotionViewModel_Factory implements Factory<PushPromotionViewModel> {
  /**
   * Providers are kept unresolved here, and nothing is fetched until get runs. Each provider's own
   * scoping therefore decides whether values are shared between view models.
   */
  private final Provider<RBCNotification> rbcNotificationProvider;
  private final Provider<RbcAnalytics> rbcAnalyticsProvider;
  private final Provider<Application> applicationProvider;

  public PushPromotionViewModel_Factory(Provider<RBCNotification> rbcNotificationProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<Application> applicationProvider) {
    this.rbcNotificationProvider = rbcNotificationProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushPromotionViewModel get() {
    // Arguments are resolved in constructor order: notification, then analytics, then application.
    // If a provider throws, construction stops before any view model exists.
    return newInstance(rbcNotificationProvider.get(), rbcAnalyticsProvider.get(), applicationProvider.get());
  }

  public static PushPromotionViewModel_Factory create(Provider<RBCNotification> rbcNotificationProvider, Provider<RbcAnalytics> rbcAnalyticsProvider, Provider<Application> applicationProvider) {
    return new PushPromotionViewModel_Factory(rbcNotificationProvider, rbcAnalyticsProvider, applicationProvider);
  }

  /**
   * Direct construction path taking already resolved arguments.
   */
  public static PushPromotionViewModel newInstance(RBCNotification rbcNotification, RbcAnalytics rbcAnalytics, Application application) {
    return new PushPromotionViewModel(rbcNotification, rbcAnalytics, application);
  }
}
