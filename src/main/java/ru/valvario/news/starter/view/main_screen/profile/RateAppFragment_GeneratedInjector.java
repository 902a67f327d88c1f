/*
 * Declares the single injection method for RateAppFragment and has no implementation here.
 */
package ru.valvario.news.starter.view.main_screen.profile;

public interface RateAppFragment_GeneratedInjector {
  void injectRateAppFragment(RateAppFragment rateAppFragment);
}
