/*
 * Fills the presenter field of a FeedbackFragment with an IFeedbackPresenter obtained from a
 * Provider, under Dagger's MembersInjector contract; create wraps the provider, and injectMembers
 * fetches one presenter per call and hands it to the static injectPresenter.
 */
package ru.valvario.news.starter.view.main_screen.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<IFeedbackPresenter> presenterProvider;

  public FeedbackFragment_MembersInjector(Provider<IFeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<IFeedbackPresenter> presenterProvider) {
    return new FeedbackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it can also be called with a presenter obtained elsewhere, without any provider.
   */
  public static void injectPresenter(FeedbackFragment instance, IFeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
