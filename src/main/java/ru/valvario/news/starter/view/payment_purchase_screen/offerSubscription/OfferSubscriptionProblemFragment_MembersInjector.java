/*
 * Sets the presenter of an OfferSubscriptionProblemFragment. injectMembers obtains one presenter
 * from its provider and hands it to the static setter of the OfferSubscriptionFragment injector,
 * which writes the field that this fragment shares with OfferSubscriptionFragment.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferSubscriptionProblemFragment_MembersInjector implements MembersInjector<OfferSubscriptionProblemFragment> {
  private final Provider<OfferSubscriptionContract.Presenter> presenterProvider;

  public OfferSubscriptionProblemFragment_MembersInjector(
      Provider<OfferSubscriptionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfferSubscriptionProblemFragment> create(
      Provider<OfferSubscriptionContract.Presenter> presenterProvider) {
    return new OfferSubscriptionProblemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfferSubscriptionProblemFragment instance) {
    // There is no setter of its own here, so the shared one is reused.
    OfferSubscriptionFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
