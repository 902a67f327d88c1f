/*
 * Single-method contract a dependency-injection component implements to fill
 * UserSubscriptionFragment's injected fields.
 */
package ru.valvario.news.starter.view.payment_purchase_screen;

public interface UserSubscriptionFragment_GeneratedInjector {
  void injectUserSubscriptionFragment(UserSubscriptionFragment userSubscriptionFragment);
}
