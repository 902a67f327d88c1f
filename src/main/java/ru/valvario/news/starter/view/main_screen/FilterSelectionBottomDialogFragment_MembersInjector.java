/*
 * Sets the presenter field of a FilterSelectionBottomDialogFragment from a Provider of
 * INewsListFragmentPresenter, under Dagger's MembersInjector contract. create wraps the provider,
 * injectMembers asks it for a presenter on each call, and the static injectPresenter performs the
 * single field write.
 */
package ru.valvario.news.starter.view.main_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.main_screen.INewsListFragmentPresenter;

public final class FilterSelectionBottomDialogFragment_MembersInjector implements MembersInjector<FilterSelectionBottomDialogFragment> {
  private final Provider<INewsListFragmentPresenter> presenterProvider;

  public FilterSelectionBottomDialogFragment_MembersInjector(
      Provider<INewsListFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterSelectionBottomDialogFragment> create(
      Provider<INewsListFragmentPresenter> presenterProvider) {
    return new FilterSelectionBottomDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilterSelectionBottomDialogFragment instance) {
    // A fresh provider get happens per call, so whether the fragment receives a shared or a new
    // presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FilterSelectionBottomDialogFragment instance,
      INewsListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
