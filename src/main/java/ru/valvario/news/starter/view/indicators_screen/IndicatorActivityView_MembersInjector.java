/*
 * Dagger members injector for IndicatorActivityView. injectMembers pulls a presenter from the
 * provider and writes it into the activity's package-private field, which this class can reach
 * because it is in the same package.
 */
package ru.valvario.news.starter.view.indicators_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.indicators_screen.IndicatorActivityPresenter;

/**
 * Sets the presenter field of an IndicatorActivityView from the supplied provider.
 */
public final class IndicatorActivityView_MembersInjector implements MembersInjector<IndicatorActivityView> {
  private final Provider<IndicatorActivityPresenter> presenterProvider;

  public IndicatorActivityView_MembersInjector(Provider<IndicatorActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndicatorActivityView> create(
      Provider<IndicatorActivityPresenter> presenterProvider) {
    return new IndicatorActivityView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndicatorActivityView instance) {
    // get() is called on each injection, so whether the presenter is new or shared depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IndicatorActivityView instance, IndicatorActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
