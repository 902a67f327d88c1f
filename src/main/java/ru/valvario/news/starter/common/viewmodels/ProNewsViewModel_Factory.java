/*
 * Creates ProNewsViewModel instances from a news repository and the interests/purchase mediator.
 * get() pulls one value from each stored provider, repository first, and passes both to
 * newInstance, which invokes the constructor in the same order. create() only records the
 * providers, and newInstance serves callers that hold ready values.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IInterestsAndPurchaseMediator;
import ru.valvario.news.starter.repository.INewsRepository;

public final class ProNewsViewModel_Factory implements Factory<ProNewsViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider;

  public ProNewsViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.purchaseMediatorProvider = purchaseMediatorProvider;
  }

  /**
   * A new view model is built on every call, and this factory caches no instance.
   */
  @Override
  public ProNewsViewModel get() {
    return newInstance(newsRepositoryProvider.get(), purchaseMediatorProvider.get());
  }

  public static ProNewsViewModel_Factory create(
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider) {
    return new ProNewsViewModel_Factory(newsRepositoryProvider, purchaseMediatorProvider);
  }

  public static ProNewsViewModel newInstance(INewsRepository newsRepository,
      IInterestsAndPurchaseMediator purchaseMediator) {
    return new ProNewsViewModel(newsRepository, purchaseMediator);
  }
}
