package ru.valvario.news.starter.view.push_promotion_screen;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.notifications.RBCNotification;

/**
 * Builds a PushPromotionViewModel on every get(); the providers are resolved at that moment, not
 * when the factory is constructed.
 */
public final class PushPromotionViewModel_Factory implements Factory<PushPromotionViewModel> {
  private final Provider<RBCNotification> rbcNotificationProvider;

  private final Provider<Application> applicationProvider;

  public PushPromotionViewModel_Factory(Provider<RBCNotification> rbcNotificationProvider,
      Provider<Application> applicationProvider) {
    this.rbcNotificationProvider = rbcNotificationProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushPromotionViewModel get() {
    // Argument order must match the PushPromotionViewModel constructor: notification first,
    // application second.
    return newInstance(rbcNotificationProvider.get(), applicationProvider.get());
  }

  public static PushPromotionViewModel_Factory create(
      Provider<RBCNotification> rbcNotificationProvider,
      Provider<Application> applicationProvider) {
    return new PushPromotionViewModel_Factory(rbcNotificationProvider, applicationProvider);
  }

  /**
   * Static path for creating the view model from already-resolved dependencies, with no providers
   * involved.
   */
  public static PushPromotionViewModel newInstance(RBCNotification rbcNotification,
      Application application) {
    return new PushPromotionViewModel(rbcNotification, application);
  }
}
