/*
 * Puts an IIndicatorFragmentPresenter into an IndicatorFragmentView's presenter field. create and
 * the constructor only keep the provider. The value is fetched when injectMembers runs, so the
 * provider must be able to supply one by then.
 */
package ru.valvario.news.starter.view.indicators_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.indicators_screen.IIndicatorFragmentPresenter;

public final class IndicatorFragmentView_MembersInjector implements MembersInjector<IndicatorFragmentView> {
  private final Provider<IIndicatorFragmentPresenter> presenterProvider;

  public IndicatorFragmentView_MembersInjector(
      Provider<IIndicatorFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndicatorFragmentView> create(
      Provider<IIndicatorFragmentPresenter> presenterProvider) {
    return new IndicatorFragmentView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndicatorFragmentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field on a view from a presenter already obtained, without going through the
   * provider.
   */
  public static void injectPresenter(IndicatorFragmentView instance,
      IIndicatorFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
