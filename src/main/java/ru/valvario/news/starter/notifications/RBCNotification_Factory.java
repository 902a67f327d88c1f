/*
 * Supplies RBCNotification objects to Dagger by resolving five providers: an Android Context, a
 * notifications repository, two SharedPreferences instances and an RbcAnalytics object. get()
 * fetches each dependency and forwards them to newInstance, which calls the constructor with the
 * same parameter order. create wraps the constructor, so callers can build the factory from
 * providers without naming it.
 */
package ru.valvario.news.starter.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.news.starter.repository.INotificationsRepository;

public final class RBCNotification_Factory implements Factory<RBCNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  /**
   * Two providers share the SharedPreferences type, so they are told apart only by position;
   * swapping the auth and notification preferences in any call here would still compile but would
   * hand RBCNotification the wrong preferences.
   */
  private final Provider<SharedPreferences> authSpProvider;

  private final Provider<SharedPreferences> notificationSpProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  public RBCNotification_Factory(Provider<Context> contextProvider,
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> authSpProvider,
      Provider<SharedPreferences> notificationSpProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.authSpProvider = authSpProvider;
    this.notificationSpProvider = notificationSpProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
  }

  @Override
  public RBCNotification get() {
    // Arguments are passed in the constructor's order, with the auth preferences before the
    // notification preferences, and every provider is resolved again on each call.
    return newInstance(contextProvider.get(), notificationsRepositoryProvider.get(), authSpProvider.get(), notificationSpProvider.get(), rbcAnalyticsProvider.get());
  }

  public static RBCNotification_Factory create(Provider<Context> contextProvider,
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferences> authSpProvider,
      Provider<SharedPreferences> notificationSpProvider,
      Provider<RbcAnalytics> rbcAnalyticsProvider) {
    return new RBCNotification_Factory(contextProvider, notificationsRepositoryProvider, authSpProvider, notificationSpProvider, rbcAnalyticsProvider);
  }

  public static RBCNotification newInstance(Context context,
      INotificationsRepository notificationsRepository, SharedPreferences authSp,
      SharedPreferences notificationSp, RbcAnalytics rbcAnalytics) {
    return new RBCNotification(context, notificationsRepository, authSp, notificationSp, rbcAnalytics);
  }
}
