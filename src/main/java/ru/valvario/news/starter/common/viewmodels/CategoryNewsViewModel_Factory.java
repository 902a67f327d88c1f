/*
 * Creates CategoryNewsViewModel instances from five collaborators: the news, interests and
 * pro-categories repositories, the interests/purchase mediator and a network connectivity service.
 * get() resolves each provider in that order and forwards the values to newInstance, which calls
 * the view model's constructor with the same order. create() only stores the five providers, so no
 * dependency is built until get() runs. newInstance is the path for callers that already hold the
 * values.
 */
package ru.valvario.news.starter.common.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IInterestsAndPurchaseMediator;
import ru.valvario.news.starter.common.network.INetworkConnectivityService;
import ru.valvario.news.starter.repository.IInterestsRepository;
import ru.valvario.news.starter.repository.INewsRepository;
import ru.valvario.news.starter.repository.IProCategoriesRepository;

public final class CategoryNewsViewModel_Factory implements Factory<CategoryNewsViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<IInterestsRepository> interestsRepositoryProvider;

  private final Provider<IProCategoriesRepository> proCategoriesRepositoryProvider;

  private final Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider;

  private final Provider<INetworkConnectivityService> connectivityServiceProvider;

  public CategoryNewsViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IInterestsRepository> interestsRepositoryProvider,
      Provider<IProCategoriesRepository> proCategoriesRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider,
      Provider<INetworkConnectivityService> connectivityServiceProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.interestsRepositoryProvider = interestsRepositoryProvider;
    this.proCategoriesRepositoryProvider = proCategoriesRepositoryProvider;
    this.purchaseMediatorProvider = purchaseMediatorProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  /**
   * Providers are read left to right on each call. If a provider throws, construction stops before
   * the later providers are touched, and no view model is made.
   */
  @Override
  public CategoryNewsViewModel get() {
    return newInstance(newsRepositoryProvider.get(), interestsRepositoryProvider.get(), proCategoriesRepositoryProvider.get(), purchaseMediatorProvider.get(), connectivityServiceProvider.get());
  }

  public static CategoryNewsViewModel_Factory create(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IInterestsRepository> interestsRepositoryProvider,
      Provider<IProCategoriesRepository> proCategoriesRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> purchaseMediatorProvider,
      Provider<INetworkConnectivityService> connectivityServiceProvider) {
    return new CategoryNewsViewModel_Factory(newsRepositoryProvider, interestsRepositoryProvider, proCategoriesRepositoryProvider, purchaseMediatorProvider, connectivityServiceProvider);
  }

  /**
   * All five arguments go to the constructor unchanged and in the same order. Adding a dependency
   * means updating the fields, both constructors, create(), get() and this method together.
   */
  public static CategoryNewsViewModel newInstance(INewsRepository newsRepository,
      IInterestsRepository interestsRepository, IProCategoriesRepository proCategoriesRepository,
      IInterestsAndPurchaseMediator purchaseMediator,
      INetworkConnectivityService connectivityService) {
    return new CategoryNewsViewModel(newsRepository, interestsRepository, proCategoriesRepository, purchaseMediator, connectivityService);
  }
}
