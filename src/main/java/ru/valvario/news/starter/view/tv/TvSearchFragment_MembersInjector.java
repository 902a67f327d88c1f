/*
 * Fills the presenter field of a TvSearchFragment after construction. injectMembers fetches an
 * IVideosListPresenter from the provider and passes it to injectPresenter, which assigns it.
 */
package ru.valvario.news.starter.view.tv;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.view.video_screen.list.IVideosListPresenter;

public final class TvSearchFragment_MembersInjector implements MembersInjector<TvSearchFragment> {
  /**
   * Typed by the IVideosListPresenter interface, so the concrete presenter is whatever the graph
   * binds to it.
   */
  private final Provider<IVideosListPresenter> presenterProvider;

  public TvSearchFragment_MembersInjector(Provider<IVideosListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvSearchFragment> create(
      Provider<IVideosListPresenter> presenterProvider) {
    return new TvSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TvSearchFragment instance) {
    // Each call reads the provider again and replaces any presenter already set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TvSearchFragment instance, IVideosListPresenter presenter) {
    // The field is written directly, so it has to stay visible to this package.
    instance.presenter = presenter;
  }
}
