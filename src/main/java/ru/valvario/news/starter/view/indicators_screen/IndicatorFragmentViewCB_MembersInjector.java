/*
 * Assigns an IIndicatorFragmentPresenter to an IndicatorFragmentViewCB. The provider given at
 * construction is stored, and injectMembers fetches one value from it per call and writes it into
 * the view's presenter field.
 */
package ru.valvario.news.starter.view.indicators_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.indicators_screen.IIndicatorFragmentPresenter;

public final class IndicatorFragmentViewCB_MembersInjector implements MembersInjector<IndicatorFragmentViewCB> {
  private final Provider<IIndicatorFragmentPresenter> presenterProvider;

  public IndicatorFragmentViewCB_MembersInjector(
      Provider<IIndicatorFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndicatorFragmentViewCB> create(
      Provider<IIndicatorFragmentPresenter> presenterProvider) {
    return new IndicatorFragmentViewCB_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndicatorFragmentViewCB instance) {
    // Calling injectMembers twice on the same view replaces the field with the result of a second
    // get().
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IndicatorFragmentViewCB instance,
      IIndicatorFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
