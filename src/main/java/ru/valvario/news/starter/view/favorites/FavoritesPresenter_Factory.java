/*
 * Creates FavoritesPresenter objects for Dagger from an IReactionRepository, a PurchasesComponent
 * and a ShareLinkBuilder. Their three providers are stored once, and each get() call resolves all
 * three and passes them to the presenter's constructor in that order. Every call builds a new
 * presenter, whatever the scope of the dependencies.
 */
package ru.valvario.news.starter.view.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.repository.IReactionRepository;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  /**
   * Supplies the repository passed as the first constructor argument.
   */
  private final Provider<IReactionRepository> reactionsRepositoryProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

  public FavoritesPresenter_Factory(
      Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.shareLinkBuilderProvider = shareLinkBuilderProvider;
  }

  /**
   * Delegates to provideInstance so both construction paths stay identical.
   */
  @Override
  public FavoritesPresenter get() {
    return provideInstance(reactionsRepositoryProvider, purchasesComponentProvider, shareLinkBuilderProvider);
  }

  public static FavoritesPresenter provideInstance(
      Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    // Reads each provider exactly once per call, in argument order. If one throws, no presenter is
    // returned.
    return new FavoritesPresenter(reactionsRepositoryProvider.get(), purchasesComponentProvider.get(), shareLinkBuilderProvider.get());
  }

  public static FavoritesPresenter_Factory create(
      Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    // Stores the providers without resolving them; the work is deferred to get().
    return new FavoritesPresenter_Factory(reactionsRepositoryProvider, purchasesComponentProvider, shareLinkBuilderProvider);
  }

  public static FavoritesPresenter newFavoritesPresenter(IReactionRepository reactionsRepository,
      PurchasesComponent purchasesComponent, ShareLinkBuilder shareLinkBuilder) {
    // Constructs from already-resolved objects, skipping the providers, in the same argument order
    // as provideInstance.
    return new FavoritesPresenter(reactionsRepository, purchasesComponent, shareLinkBuilder);
  }
}
