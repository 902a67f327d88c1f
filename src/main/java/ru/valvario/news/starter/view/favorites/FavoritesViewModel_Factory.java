/*
 * Builds FavoritesViewModel objects from four Dagger providers: the reaction repository, the
 * purchases component, the share link builder and the network connectivity service. The
 * constructor or create stores the providers. Each get call pulls one value from every provider
 * and passes them to newInstance, which calls the ViewModel constructor with them in that order.
 * newInstance can also be called directly with ready-made objects, bypassing the providers.
 */
package ru.valvario.news.starter.view.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.common.network.INetworkConnectivityService;
import ru.valvario.news.starter.repository.IReactionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<IReactionRepository> reactionsRepositoryProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

  private final Provider<INetworkConnectivityService> connectivityServiceProvider;

  public FavoritesViewModel_Factory(Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider,
      Provider<INetworkConnectivityService> connectivityServiceProvider) {
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.shareLinkBuilderProvider = shareLinkBuilderProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  // Returns a new FavoritesViewModel on every call; the dependencies are shared between instances
  // only if their providers are scoped.
  @Override
  public FavoritesViewModel get() {
    return newInstance(reactionsRepositoryProvider.get(), purchasesComponentProvider.get(), shareLinkBuilderProvider.get(), connectivityServiceProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider,
      Provider<INetworkConnectivityService> connectivityServiceProvider) {
    return new FavoritesViewModel_Factory(reactionsRepositoryProvider, purchasesComponentProvider, shareLinkBuilderProvider, connectivityServiceProvider);
  }

  // Argument order must match the FavoritesViewModel constructor exactly, since the four values
  // are forwarded positionally.
  public static FavoritesViewModel newInstance(IReactionRepository reactionsRepository,
      PurchasesComponent purchasesComponent, ShareLinkBuilder shareLinkBuilder,
      INetworkConnectivityService connectivityService) {
    return new FavoritesViewModel(reactionsRepository, purchasesComponent, shareLinkBuilder, connectivityService);
  }
}
