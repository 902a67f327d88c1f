/*
 * Injects an IFavoritesPresenter into FavoritesFragment's presenter field after the fragment is
 * constructed. injectMembers takes a presenter from the provider at call time and writes it
 * through the static setter.
 */
package ru.valvario.news.starter.view.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<IFavoritesPresenter> presenterProvider;

  public FavoritesFragment_MembersInjector(
      Provider<IFavoritesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<IFavoritesPresenter> presenterProvider) {
    return new FavoritesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavoritesFragment instance, IFavoritesPresenter presenter) {
    // This is a direct field write, so a repeated injection replaces the previous presenter.
    instance.presenter = presenter;
  }
}
