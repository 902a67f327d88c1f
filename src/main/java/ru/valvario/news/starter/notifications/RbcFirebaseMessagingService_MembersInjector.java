/*
 * Injects an RBCNotification into an existing RbcFirebaseMessagingService by writing its
 * rbcNotification field directly. injectMembers resolves the provider on each call and delegates
 * to the static injectRbcNotification, which can also be called alone with an instance already in
 * hand.
 */
package ru.valvario.news.starter.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RbcFirebaseMessagingService_MembersInjector implements MembersInjector<RbcFirebaseMessagingService> {
  private final Provider<RBCNotification> rbcNotificationProvider;

  public RbcFirebaseMessagingService_MembersInjector(
      Provider<RBCNotification> rbcNotificationProvider) {
    this.rbcNotificationProvider = rbcNotificationProvider;
  }

  public static MembersInjector<RbcFirebaseMessagingService> create(
      Provider<RBCNotification> rbcNotificationProvider) {
    return new RbcFirebaseMessagingService_MembersInjector(rbcNotificationProvider);
  }

  @Override
  public void injectMembers(RbcFirebaseMessagingService instance) {
    injectRbcNotification(instance, rbcNotificationProvider.get());
  }

  public static void injectRbcNotification(RbcFirebaseMessagingService instance,
      RBCNotification rbcNotification) {
    // Direct field assignment requires rbcNotification to stay non-private and visible from this
    // package.
    instance.rbcNotification = rbcNotification;
  }
}
