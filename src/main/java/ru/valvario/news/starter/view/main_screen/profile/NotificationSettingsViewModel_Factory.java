/*
 * Supplies NotificationSettingsViewModel objects from a single RBCNotification provider: get
 * resolves it and passes the value to newInstance, which calls the constructor, so each get yields
 * a new view model.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.notifications.RBCNotification;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<RBCNotification> rbcNotificationProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<RBCNotification> rbcNotificationProvider) {
    // Only stored here; the provider is first read when get is called.
    this.rbcNotificationProvider = rbcNotificationProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(rbcNotificationProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<RBCNotification> rbcNotificationProvider) {
    return new NotificationSettingsViewModel_Factory(rbcNotificationProvider);
  }

  public static NotificationSettingsViewModel newInstance(RBCNotification rbcNotification) {
    return new NotificationSettingsViewModel(rbcNotification);
  }
}
