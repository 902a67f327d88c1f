/*
 * Produces NewsFragmentPresenter objects for Dagger from six dependencies: a
 * CommonNewsDataProvider, a RemoteConfig, an IReactionRepository, a PurchasesComponent, an
 * RxNetworkChecker and a ShareLinkBuilder. The factory stores one provider per dependency and
 * resolves all six on each get() call. It then hands them to the presenter's constructor in that
 * fixed order. A new presenter results each time, while how widely each dependency is shared is
 * decided by its own binding.
 */
package ru.valvario.news.starter.presenter.news_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;
import ru.valvario.news.starter.repository.IReactionRepository;
import ru.valvario.news.starter.utils.RxNetworkChecker;

public final class NewsFragmentPresenter_Factory implements Factory<NewsFragmentPresenter> {
  /**
   * Supplies the CommonNewsDataProvider that becomes the presenter's first constructor argument,
   * under the parameter name rbcCommonNewsDataProvider.
   */
  private final Provider<CommonNewsDataProvider> rbcCommonNewsDataProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<IReactionRepository> reactionsRepositoryProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<RxNetworkChecker> rxNetworkCheckerProvider;

  private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

  /**
   * Every provider is kept as given. None is read until a presenter is requested, so creating the
   * factory has no side effects on the dependencies.
   */
  public NewsFragmentPresenter_Factory(
      Provider<CommonNewsDataProvider> rbcCommonNewsDataProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RxNetworkChecker> rxNetworkCheckerProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    this.rbcCommonNewsDataProvider = rbcCommonNewsDataProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.rxNetworkCheckerProvider = rxNetworkCheckerProvider;
    this.shareLinkBuilderProvider = shareLinkBuilderProvider;
  }

  /**
   * Forwards to provideInstance with the stored providers, keeping one construction routine for
   * both the instance and static paths.
   */
  @Override
  public NewsFragmentPresenter get() {
    return provideInstance(rbcCommonNewsDataProvider, remoteConfigProvider, reactionsRepositoryProvider, purchasesComponentProvider, rxNetworkCheckerProvider, shareLinkBuilderProvider);
  }

  public static NewsFragmentPresenter provideInstance(
      Provider<CommonNewsDataProvider> rbcCommonNewsDataProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RxNetworkChecker> rxNetworkCheckerProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    // Calls get() on each of the six providers exactly once, from left to right. An exception from
    // any of them aborts construction, and providers later in the list are then not read.
    return new NewsFragmentPresenter(rbcCommonNewsDataProvider.get(), remoteConfigProvider.get(), reactionsRepositoryProvider.get(), purchasesComponentProvider.get(), rxNetworkCheckerProvider.get(), shareLinkBuilderProvider.get());
  }

  public static NewsFragmentPresenter_Factory create(
      Provider<CommonNewsDataProvider> rbcCommonNewsDataProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<IReactionRepository> reactionsRepositoryProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<RxNetworkChecker> rxNetworkCheckerProvider,
      Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    // Returns a factory over the given providers without resolving any of them.
    return new NewsFragmentPresenter_Factory(rbcCommonNewsDataProvider, remoteConfigProvider, reactionsRepositoryProvider, purchasesComponentProvider, rxNetworkCheckerProvider, shareLinkBuilderProvider);
  }

  public static NewsFragmentPresenter newNewsFragmentPresenter(
      CommonNewsDataProvider rbcCommonNewsDataProvider, RemoteConfig remoteConfig,
      IReactionRepository reactionsRepository, PurchasesComponent purchasesComponent,
      RxNetworkChecker rxNetworkChecker, ShareLinkBuilder shareLinkBuilder) {
    // Builds from six already-resolved objects in the same argument order as provideInstance, for
    // callers that bypass providers.
    return new NewsFragmentPresenter(rbcCommonNewsDataProvider, remoteConfig, reactionsRepository, purchasesComponent, rxNetworkChecker, shareLinkBuilder);
  }
}
