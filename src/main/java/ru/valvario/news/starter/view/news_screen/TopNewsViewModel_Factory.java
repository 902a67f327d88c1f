/*
 * Builds TopNewsViewModel instances for dependency injection from three Providers: a news
 * repository, an interests-and-purchase mediator and the Application. The constructor and create
 * only store the providers, so nothing is resolved until get runs. get pulls one value from each
 * provider in constructor argument order and hands them to newInstance, which calls the view-model
 * constructor directly.
 */
package ru.valvario.news.starter.view.news_screen;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IInterestsAndPurchaseMediator;
import ru.valvario.news.starter.repository.NewsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopNewsViewModel_Factory implements Factory<TopNewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<IInterestsAndPurchaseMediator> interestsAndPurchaseMediatorProvider;

  private final Provider<Application> applicationProvider;

  public TopNewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> interestsAndPurchaseMediatorProvider,
      Provider<Application> applicationProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.interestsAndPurchaseMediatorProvider = interestsAndPurchaseMediatorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopNewsViewModel get() {
    // No instance is cached here: every get call resolves all three providers again and returns a
    // separate view model.
    return newInstance(newsRepositoryProvider.get(), interestsAndPurchaseMediatorProvider.get(), applicationProvider.get());
  }

  public static TopNewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<IInterestsAndPurchaseMediator> interestsAndPurchaseMediatorProvider,
      Provider<Application> applicationProvider) {
    return new TopNewsViewModel_Factory(newsRepositoryProvider, interestsAndPurchaseMediatorProvider, applicationProvider);
  }

  // Lets a caller build the view model from dependencies it already holds, without wrapping them
  // in providers.
  public static TopNewsViewModel newInstance(NewsRepository newsRepository,
      IInterestsAndPurchaseMediator interestsAndPurchaseMediator, Application application) {
    return new TopNewsViewModel(newsRepository, interestsAndPurchaseMediator, application);
  }
}
