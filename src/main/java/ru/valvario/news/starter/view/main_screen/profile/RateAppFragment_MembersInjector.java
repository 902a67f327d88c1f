/*
 * Fills RateAppFragment's rateAppManager field from a provider. injectMembers resolves the
 * provider once per call and hands the value to the static setter, which writes the field
 * directly.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IRateAppManager;

public final class RateAppFragment_MembersInjector implements MembersInjector<RateAppFragment> {
  private final Provider<IRateAppManager> rateAppManagerProvider;

  public RateAppFragment_MembersInjector(Provider<IRateAppManager> rateAppManagerProvider) {
    this.rateAppManagerProvider = rateAppManagerProvider;
  }

  public static MembersInjector<RateAppFragment> create(
      Provider<IRateAppManager> rateAppManagerProvider) {
    return new RateAppFragment_MembersInjector(rateAppManagerProvider);
  }

  @Override
  public void injectMembers(RateAppFragment instance) {
    injectRateAppManager(instance, rateAppManagerProvider.get());
  }

  /**
   * Assigns the value as given, with no null check, so a null from the provider leaves
   * rateAppManager null. Calling it again overwrites the earlier value.
   */
  public static void injectRateAppManager(RateAppFragment instance,
      IRateAppManager rateAppManager) {
    instance.rateAppManager = rateAppManager;
  }
}
