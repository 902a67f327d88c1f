package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IInterestsAndPurchaseMediator;
import ru.valvario.news.starter.repository.INewsRepository;

/**
 * Builds ProMainViewModel from a news repository and purchase mediator.
 */
public final class ProMainViewModel_Factory implements Factory<ProMainViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider;

  public ProMainViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.purchaseMediatorProvider = purchaseMediatorProvider;
  }

  @Override
  public ProMainViewModel get() {
    // Each call asks both providers again, so instance sharing depends on how those bindings are
    // scoped.
    return newInstance(newsRepositoryProvider.get(), purchaseMediatorProvider.get());
  }

  /**
   * Providers are stored, not resolved, so construction of the factory has no side effects on
   * dependencies.
   */
  public static ProMainViewModel_Factory create(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider) {
    return new ProMainViewModel_Factory(newsRepositoryProvider, purchaseMediatorProvider);
  }

  /**
   * Argument order must follow the ProMainViewModel constructor.
   */
  public static ProMainViewModel newInstance(INewsRepository newsRepository,
      IInterestsAndPurchaseMediator purchaseMediator) {
    return new ProMainViewModel(newsRepository, purchaseMediator);
  }
}
