/*
 * Fills the presenter field of a TvVideosFragment after construction. injectMembers fetches a
 * TvVideosPresenter from the provider and passes it to the static injectPresenter, which assigns
 * it.
 */
package ru.valvario.news.starter.view.tv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvVideosFragment_MembersInjector implements MembersInjector<TvVideosFragment> {
  private final Provider<TvVideosPresenter> presenterProvider;

  public TvVideosFragment_MembersInjector(Provider<TvVideosPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvVideosFragment> create(
      Provider<TvVideosPresenter> presenterProvider) {
    return new TvVideosFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TvVideosFragment instance) {
    // Each call reads the provider again and overwrites any presenter already assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TvVideosFragment instance, TvVideosPresenter presenter) {
    // A direct field write, so presenter must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
