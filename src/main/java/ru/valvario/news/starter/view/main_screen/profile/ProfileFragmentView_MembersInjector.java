/*
 * Sets the presenter field of a ProfileFragmentView. injectMembers takes one presenter from the
 * stored provider and passes it to the static injectMPresenter, which assigns the field directly.
 */
package ru.valvario.news.starter.view.main_screen.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentView_MembersInjector implements MembersInjector<ProfileFragmentView> {
  private final Provider<ProfileContract.Presenter> mPresenterProvider;

  public ProfileFragmentView_MembersInjector(Provider<ProfileContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileFragmentView> create(
      Provider<ProfileContract.Presenter> mPresenterProvider) {
    return new ProfileFragmentView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragmentView instance) {
    // A fresh get() runs on every injection, and this injector caches nothing itself.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProfileFragmentView instance, ProfileContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
