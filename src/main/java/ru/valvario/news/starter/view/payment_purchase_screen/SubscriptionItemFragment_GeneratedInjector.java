/*
 * Single-method contract a dependency-injection component implements to fill
 * SubscriptionItemFragment's injected fields.
 */
package ru.valvario.news.starter.view.payment_purchase_screen;

public interface SubscriptionItemFragment_GeneratedInjector {
  void injectSubscriptionItemFragment(SubscriptionItemFragment subscriptionItemFragment);
}
