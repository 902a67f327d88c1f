/*
 * Sets the presenter field of an OfferSubscriptionFragment. injectMembers takes one presenter from
 * the stored provider and passes it to the static injectPresenter, which assigns the field.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.offerSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferSubscriptionFragment_MembersInjector implements MembersInjector<OfferSubscriptionFragment> {
  private final Provider<OfferSubscriptionContract.Presenter> presenterProvider;

  public OfferSubscriptionFragment_MembersInjector(
      Provider<OfferSubscriptionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfferSubscriptionFragment> create(
      Provider<OfferSubscriptionContract.Presenter> presenterProvider) {
    return new OfferSubscriptionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfferSubscriptionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The OfferSubscriptionProblemFragment injector calls this method with its own instance, so the
   * field set here also serves that fragment.
   */
  public static void injectPresenter(OfferSubscriptionFragment instance,
      OfferSubscriptionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
