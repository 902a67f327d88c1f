/*
 * Fills the presenter field of a TvCategoryVideosFragment after the fragment exists. injectMembers
 * takes a TvVideosPresenter from the stored provider and hands it to the static injectPresenter,
 * which does the assignment.
 */
package ru.valvario.news.starter.view.tv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvCategoryVideosFragment_MembersInjector implements MembersInjector<TvCategoryVideosFragment> {
  private final Provider<TvVideosPresenter> presenterProvider;

  public TvCategoryVideosFragment_MembersInjector(
      Provider<TvVideosPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvCategoryVideosFragment> create(
      Provider<TvVideosPresenter> presenterProvider) {
    return new TvCategoryVideosFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TvCategoryVideosFragment instance) {
    // Reads the provider on every call, so injecting twice may give the fragment a different
    // presenter, depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TvCategoryVideosFragment instance,
      TvVideosPresenter presenter) {
    // A direct field write, so presenter must be non-private and visible to this package.
    instance.presenter = presenter;
  }
}
