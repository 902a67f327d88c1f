/*
 * Creates NewsFragmentViewModel instances for Dagger from seven providers: news, reaction and
 * pro-category repositories, remote config, a PurchasesComponent, a network connectivity service
 * and a share-link builder. The constructor, or the static create shortcut, only stores the
 * providers; nothing is resolved until get(). get() fetches each dependency and passes them to
 * newInstance, which simply calls the view model's constructor in the same order.
 */
package ru.valvario.news.starter.presenter.news_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.common.network.INetworkConnectivityService;
import ru.valvario.news.starter.repository.INewsRepository;
import ru.valvario.news.starter.repository.IProCategoriesRepository;
import ru.valvario.news.starter.repository.IReactionRepository;

public final class NewsFragmentViewModel_Factory implements Factory<NewsFragmentViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Field names differ from their types here (reactionsRepository for IReactionRepository,
   * categoryRepository for IProCategoriesRepository); they match the parameter names newInstance
   * uses.
   */
  private final Provider<IReactionRepository> reactionsRepositoryProvider;

  private final Provider<IProCategoriesRepository> categoryRepositoryProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<INetworkConnectivityService> connectivityServiceProvider;

  private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

  public NewsFragmentViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<IProCategoriesRepository> categoryRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<INetworkConnectivityService> connectivityServiceProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.shareLinkBuilderProvider = shareLinkBuilderProvider;
  }

  @Override
  public NewsFragmentViewModel get() {
    // Providers are resolved in argument order on every call, so any provider that builds new
    // objects yields fresh dependencies for each view model created here.
    return newInstance(newsRepositoryProvider.get(), remoteConfigProvider.get(), reactionsRepositoryProvider.get(), categoryRepositoryProvider.get(), purchasesComponentProvider.get(), connectivityServiceProvider.get(), shareLinkBuilderProvider.get());
  }

  public static NewsFragmentViewModel_Factory create(Provider<INewsRepository> newsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<IProCategoriesRepository> categoryRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<INetworkConnectivityService> connectivityServiceProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    return new NewsFragmentViewModel_Factory(newsRepositoryProvider, remoteConfigProvider, reactionsRepositoryProvider, categoryRepositoryProvider, purchasesComponentProvider, connectivityServiceProvider, shareLinkBuilderProvider);
  }

  /**
   * Needs no providers: a caller already holding all seven dependencies can build a view model
   * directly, and no argument is checked for null before the constructor runs.
   */
  public static NewsFragmentViewModel newInstance(INewsRepository newsRepository,
      RemoteConfig remoteConfig, IReactionRepository reactionsRepository,
      IProCategoriesRepository categoryRepository, PurchasesComponent purchasesComponent,
      INetworkConnectivityService connectivityService, ShareLinkBuilder shareLinkBuilder) {
    return new NewsFragmentViewModel(newsRepository, remoteConfig, reactionsRepository, categoryRepository, purchasesComponent, connectivityService, shareLinkBuilder);
  }
}
