package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IInterestsAndPurchaseMediator;
import ru.valvario.news.starter.repository.INewsRepository;
import ru.valvario.news.starter.repository.IProCategoriesRepository;

/**
 * Resolves three dependencies each time a ProFeedViewModel is requested.
 */
public final class ProFeedViewModel_Factory implements Factory<ProFeedViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<IProCategoriesRepository> proCategoriesRepositoryProvider;

  private final Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider;

  public ProFeedViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IProCategoriesRepository> proCategoriesRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.proCategoriesRepositoryProvider = proCategoriesRepositoryProvider;
    this.purchaseMediatorProvider = purchaseMediatorProvider;
  }

  @Override
  public ProFeedViewModel get() {
    // Arguments are passed in constructor order: news repository, categories repository, then
    // purchase mediator; reordering the constructor requires matching this call.
    return newInstance(newsRepositoryProvider.get(), proCategoriesRepositoryProvider.get(), purchaseMediatorProvider.get());
  }

  /**
   * Keeps the providers lazy so the dependencies are only resolved when get() runs.
   */
  public static ProFeedViewModel_Factory create(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IProCategoriesRepository> proCategoriesRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider) {
    return new ProFeedViewModel_Factory(newsRepositoryProvider, proCategoriesRepositoryProvider, purchaseMediatorProvider);
  }

  /**
   * Direct construction path that skips providers, used when the caller already holds the
   * instances.
   */
  public static ProFeedViewModel newInstance(INewsRepository newsRepository,
      IProCategoriesRepository proCategoriesRepository,
      IInterestsAndPurchaseMediator purchaseMediator) {
    return new ProFeedViewModel(newsRepository, proCategoriesRepository, purchaseMediator);
  }
}
