/*
 * Declares one method that injects dependencies into a given PromoCodeFragment.
 */
package ru.valvario.news.starter.view.web_screen;

public interface PromoCodeFragment_GeneratedInjector {
  void injectPromoCodeFragment(PromoCodeFragment promoCodeFragment);
}
