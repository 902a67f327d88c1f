/*
 * Supplies IReactionRepository, built by AppModule.providesReactionsRepository from the
 * ApiReactions network interface, a ReactionsCache and a WorkManager. get() passes the three
 * stored providers to provideInstance, which resolves them and hands the values to
 * proxyProvidesReactionsRepository. That proxy calls the module and throws NullPointerException
 * with a fixed message if the result is null. The constructor and create only keep references, so
 * no dependency is resolved until get() runs.
 */
package ru.valvario.news.starter.dagger;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.ReactionsCache;
import ru.valvario.news.starter.network.ApiReactions;
import ru.valvario.news.starter.repository.IReactionRepository;

public final class AppModule_ProvidesReactionsRepositoryFactory implements Factory<IReactionRepository> {
  private final AppModule module;

  private final Provider<ApiReactions> apiReactionsProvider;

  private final Provider<ReactionsCache> reactionsCacheProvider;

  private final Provider<WorkManager> workManagerProvider;

  public AppModule_ProvidesReactionsRepositoryFactory(AppModule module,
      Provider<ApiReactions> apiReactionsProvider,
      Provider<ReactionsCache> reactionsCacheProvider, Provider<WorkManager> workManagerProvider) {
    this.module = module;
    this.apiReactionsProvider = apiReactionsProvider;
    this.reactionsCacheProvider = reactionsCacheProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public IReactionRepository get() {
    return provideInstance(module, apiReactionsProvider, reactionsCacheProvider, workManagerProvider);
  }

  public static IReactionRepository provideInstance(AppModule module,
      Provider<ApiReactions> apiReactionsProvider,
      Provider<ReactionsCache> reactionsCacheProvider, Provider<WorkManager> workManagerProvider) {
    // Providers are resolved in the order ApiReactions, ReactionsCache, WorkManager. Every
    // provider is asked again on each call, so whether repositories share one cache depends on how
    // the ReactionsCache provider is bound.
    return proxyProvidesReactionsRepository(module, apiReactionsProvider.get(), reactionsCacheProvider.get(), workManagerProvider.get());
  }

  public static AppModule_ProvidesReactionsRepositoryFactory create(AppModule module,
      Provider<ApiReactions> apiReactionsProvider,
      Provider<ReactionsCache> reactionsCacheProvider, Provider<WorkManager> workManagerProvider) {
    return new AppModule_ProvidesReactionsRepositoryFactory(module, apiReactionsProvider, reactionsCacheProvider, workManagerProvider);
  }

  public static IReactionRepository proxyProvidesReactionsRepository(AppModule instance,
      ApiReactions apiReactions, ReactionsCache reactionsCache, WorkManager workManager) {
    return Preconditions.checkNotNull(instance.providesReactionsRepository(apiReactions, reactionsCache, workManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
