/*
 * Declares one method that injects dependencies into a given PushPromotionFragment.
 */
package ru.valvario.news.starter.view.push_promotion_screen;

public interface PushPromotionFragment_GeneratedInjector {
  void injectPushPromotionFragment(PushPromotionFragment pushPromotionFragment);
}
