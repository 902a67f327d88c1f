/*
 * Sets the presenter field of an IndicatorFragmentViewCASH from a provider kept since
 * construction. Each injectMembers call asks the provider once and assigns the result directly to
 * the field.
 */
package ru.valvario.news.starter.view.indicators_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.indicators_screen.IIndicatorFragmentPresenter;

public final class IndicatorFragmentViewCASH_MembersInjector implements MembersInjector<IndicatorFragmentViewCASH> {
  private final Provider<IIndicatorFragmentPresenter> presenterProvider;

  public IndicatorFragmentViewCASH_MembersInjector(
      Provider<IIndicatorFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndicatorFragmentViewCASH> create(
      Provider<IIndicatorFragmentPresenter> presenterProvider) {
    return new IndicatorFragmentViewCASH_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndicatorFragmentViewCASH instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this lets a caller set the presenter without building an injector. The direct
   * assignment needs the field to be visible from this package, so it cannot be private.
   */
  public static void injectPresenter(IndicatorFragmentViewCASH instance,
      IIndicatorFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
