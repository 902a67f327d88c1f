/*
 * Assembles ProMainViewModel from nine dependencies: news and interests repositories,
 * subscriptions, browser-based and regular authentication, string resources, metrics sessions,
 * remote config and analytics. Each dependency is held as a Provider. get() resolves all nine and
 * forwards them by position through newInstance() to the view model constructor. All nine
 * parameter types differ, so a wrong argument order fails to compile. Even so, the order of calls
 * in get() decides the order in which dependencies that are built on demand get created.
 */
package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.account.api.domain.interactor.AuthInteractor;
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor;
import ru.valvario.analytics.api.analytics.RbcAnalytics;
import ru.valvario.core.resources.text.StringProvider;
import ru.valvario.metrics.manager.MetricsSessions;
import ru.valvario.news.starter.repository.IInterestsRepository;
import ru.valvario.news.starter.repository.INewsRepository;
import ru.valvario.remoteconfig.api.RemoteConfig;
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor;

public final class ProMainViewModel_Factory implements Factory<ProMainViewModel> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  private final Provider<BrowserAuthV2Interactor> browserAuthV2InteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  /**
   * The doubled word in the name comes from a Provider that yields a StringProvider; its value is
   * the fifth constructor argument.
   */
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<IInterestsRepository> interestsRepositoryProvider;

  /**
   * The name says session manager, but the type is MetricsSessions; its value is passed as the
   * seventh argument.
   */
  private final Provider<MetricsSessions> metricsSessionManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<RbcAnalytics> rbcAnalyticsProvider;

  /**
   * Only stores the providers and creates no dependency, so building the factory does no work
   * beyond nine assignments.
   */
  public ProMainViewModel_Factory(Provider<INewsRepository> newsRepositoryProvider, Provider<SubscriptionInteractor> subscriptionInteractorProvider, Provider<BrowserAuthV2Interactor> browserAuthV2InteractorProvider, Provider<AuthInteractor> authInteractorProvider, Provider<StringProvider> stringProviderProvider, Provider<IInterestsRepository> interestsRepositoryProvider, Provider<MetricsSessions> metricsSessionManagerProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
    this.browserAuthV2InteractorProvider = browserAuthV2InteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.interestsRepositoryProvider = interestsRepositoryProvider;
    this.metricsSessionManagerProvider = metricsSessionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.rbcAnalyticsProvider = rbcAnalyticsProvider;
  }

  @Override
  public ProMainViewModel get() {
    // Resolves the nine providers on every call, left to right, and returns a new view model each
    // time. If any provider throws, the later providers are not called and no view model is built.
    return newInstance(newsRepositoryProvider.get(), subscriptionInteractorProvider.get(), browserAuthV2InteractorProvider.get(), authInteractorProvider.get(), stringProviderProvider.get(), interestsRepositoryProvider.get(), metricsSessionManagerProvider.get(), remoteConfigProvider.get(), rbcAnalyticsProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, since this factory carries
   * per-instance providers.
   */
  public static ProMainViewModel_Factory create(Provider<INewsRepository> newsRepositoryProvider, Provider<SubscriptionInteractor> subscriptionInteractorProvider, Provider<BrowserAuthV2Interactor> browserAuthV2InteractorProvider, Provider<AuthInteractor> authInteractorProvider, Provider<StringProvider> stringProviderProvider, Provider<IInterestsRepository> interestsRepositoryProvider, Provider<MetricsSessions> metricsSessionManagerProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<RbcAnalytics> rbcAnalyticsProvider) {
    return new ProMainViewModel_Factory(newsRepositoryProvider, subscriptionInteractorProvider, browserAuthV2InteractorProvider, authInteractorProvider, stringProviderProvider, interestsRepositoryProvider, metricsSessionManagerProvider, remoteConfigProvider, rbcAnalyticsProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies. It passes each one
   * unchanged, in constructor order, without null checks.
   */
  public static ProMainViewModel newInstance(INewsRepository newsRepository, SubscriptionInteractor subscriptionInteractor, BrowserAuthV2Interactor browserAuthV2Interactor, AuthInteractor authInteractor, StringProvider stringProvider, IInterestsRepository interestsRepository, MetricsSessions metricsSessionManager, RemoteConfig remoteConfig, RbcAnalytics rbcAnalytics) {
    return new ProMainViewModel(newsRepository, subscriptionInteractor, browserAuthV2Interactor, authInteractor, stringProvider, interestsRepository, metricsSessionManager, remoteConfig, rbcAnalytics);
  }
}
