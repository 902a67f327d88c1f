/*
 * Declares the hook that fills a UserSubscriptionFragment's injected members.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription;

public interface UserSubscriptionFragment_GeneratedInjector {
  void injectUserSubscriptionFragment(UserSubscriptionFragment fragment);
}
