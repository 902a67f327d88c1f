/*
 * Declares the method through which a Dagger component injects dependencies into an existing
 * RbcFirebaseMessagingService instance.
 */
package ru.valvario.news.starter.notifications;

public interface RbcFirebaseMessagingService_GeneratedInjector {
  void injectRbcFirebaseMessagingService(RbcFirebaseMessagingService rbcFirebaseMessagingService);
}
