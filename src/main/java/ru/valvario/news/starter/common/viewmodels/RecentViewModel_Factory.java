/*
 * Creates RecentViewModel instances from a news repository and the interests/purchase mediator.
 * Each get() reads both stored providers, repository first, and hands the values to newInstance,
 * which calls the constructor in that same order. create() stores the providers without resolving
 * them, and newInstance builds from values already in hand.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IInterestsAndPurchaseMediator;
import ru.valvario.news.starter.repository.INewsRepository;

public final class RecentViewModel_Factory implements Factory<RecentViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider;

  public RecentViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.purchaseMediatorProvider = purchaseMediatorProvider;
  }

  /**
   * Every call produces a separate view model, and no instance is kept here.
   */
  @Override
  public RecentViewModel get() {
    return newInstance(newsRepositoryProvider.get(), purchaseMediatorProvider.get());
  }

  public static RecentViewModel_Factory create(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider) {
    return new RecentViewModel_Factory(newsRepositoryProvider, purchaseMediatorProvider);
  }

  public static RecentViewModel newInstance(INewsRepository newsRepository,
      IInterestsAndPurchaseMediator purchaseMediator) {
    return new RecentViewModel(newsRepository, purchaseMediator);
  }
}
