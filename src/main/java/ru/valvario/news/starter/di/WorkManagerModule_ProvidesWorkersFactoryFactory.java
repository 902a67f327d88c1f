/*
 * Adapts the module's providesWorkersFactory method to Dagger's Factory interface so a component
 * can obtain a WorkManager WorkerFactory on demand. The constructor, or the static create
 * shortcut, stores the module instance and three providers. Each get() call pulls one
 * ApiReactions, one PurchasesComponent and one IndicatorUpdater from those providers and hands
 * them to the static providesWorkersFactory, which delegates to the module and rejects a null
 * result.
 */
package ru.valvario.news.starter.di;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.background.IndicatorUpdater;
import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.dagger.WorkManagerModule;
import ru.valvario.news.starter.network.ApiReactions;

public final class WorkManagerModule_ProvidesWorkersFactoryFactory implements Factory<WorkerFactory> {
  private final WorkManagerModule module;

  private final Provider<ApiReactions> apiReactionsProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  private final Provider<IndicatorUpdater> indicatorUpdaterProvider;

  public WorkManagerModule_ProvidesWorkersFactoryFactory(WorkManagerModule module,
      Provider<ApiReactions> apiReactionsProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<IndicatorUpdater> indicatorUpdaterProvider) {
    this.module = module;
    this.apiReactionsProvider = apiReactionsProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
    this.indicatorUpdaterProvider = indicatorUpdaterProvider;
  }

  @Override
  public WorkerFactory get() {
    // Dependencies are fetched from their providers on every call, in argument order, so whether
    // the same objects are reused depends on how those providers are scoped.
    return providesWorkersFactory(module, apiReactionsProvider.get(), purchasesComponentProvider.get(), indicatorUpdaterProvider.get());
  }

  public static WorkManagerModule_ProvidesWorkersFactoryFactory create(WorkManagerModule module,
      Provider<ApiReactions> apiReactionsProvider,
      Provider<PurchasesComponent> purchasesComponentProvider,
      Provider<IndicatorUpdater> indicatorUpdaterProvider) {
    return new WorkManagerModule_ProvidesWorkersFactoryFactory(module, apiReactionsProvider, purchasesComponentProvider, indicatorUpdaterProvider);
  }

  public static WorkerFactory providesWorkersFactory(WorkManagerModule instance,
      ApiReactions apiReactions, PurchasesComponent purchasesComponent,
      IndicatorUpdater indicatorUpdater) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkersFactory(apiReactions, purchasesComponent, indicatorUpdater));
  }
}
