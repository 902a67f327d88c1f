/*
 * Assigns UserInfoFragment's presenter field from a provider of UserInfoContract.Presenter.
 * Because the field is typed by the contract interface, the fragment receives whatever
 * implementation the provider is bound to.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<UserInfoContract.Presenter> presenterProvider;

  public UserInfoFragment_MembersInjector(
      Provider<UserInfoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<UserInfoContract.Presenter> presenterProvider) {
    return new UserInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // Resolves the provider on every call, so injecting the same fragment twice may replace its
    // presenter, depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserInfoFragment instance,
      UserInfoContract.Presenter presenter) {
    // Direct field write with no null check.
    instance.presenter = presenter;
  }
}
