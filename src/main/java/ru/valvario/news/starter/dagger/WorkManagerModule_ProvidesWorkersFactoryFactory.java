/*
 * Creates the WorkerFactory binding by calling WorkManagerModule.providesWorkersFactory with an
 * ApiReactions and a PurchasesComponent obtained from providers. The chain is get, then static
 * provideInstance, then static proxyProvidesWorkersFactory, then the module. The WorkManager
 * configuration factory consumes this binding through its own WorkerFactory provider. Nothing is
 * stored beyond the module and the two providers, so each get resolves both dependencies and calls
 * the module again.
 */
package ru.valvario.news.starter.dagger;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.network.ApiReactions;

public final class WorkManagerModule_ProvidesWorkersFactoryFactory implements Factory<WorkerFactory> {
  private final WorkManagerModule module;

  private final Provider<ApiReactions> apiReactionsProvider;

  private final Provider<PurchasesComponent> purchasesComponentProvider;

  public WorkManagerModule_ProvidesWorkersFactoryFactory(WorkManagerModule module,
      Provider<ApiReactions> apiReactionsProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    this.module = module;
    this.apiReactionsProvider = apiReactionsProvider;
    this.purchasesComponentProvider = purchasesComponentProvider;
  }

  @Override
  public WorkerFactory get() {
    // Routes through the static method so the graph and this instance produce the value
    // identically.
    return provideInstance(module, apiReactionsProvider, purchasesComponentProvider);
  }

  public static WorkerFactory provideInstance(WorkManagerModule module,
      Provider<ApiReactions> apiReactionsProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    // ApiReactions is resolved before PurchasesComponent, following argument order, and both are
    // resolved on each call. An exception from either provider aborts before
    // providesWorkersFactory is invoked, so no partly built WorkerFactory is returned.
    return proxyProvidesWorkersFactory(module, apiReactionsProvider.get(), purchasesComponentProvider.get());
  }

  public static WorkManagerModule_ProvidesWorkersFactoryFactory create(WorkManagerModule module,
      Provider<ApiReactions> apiReactionsProvider,
      Provider<PurchasesComponent> purchasesComponentProvider) {
    // Only stores the references; no dependency is resolved until get is called.
    return new WorkManagerModule_ProvidesWorkersFactoryFactory(module, apiReactionsProvider, purchasesComponentProvider);
  }

  public static WorkerFactory proxyProvidesWorkersFactory(WorkManagerModule instance,
      ApiReactions apiReactions, PurchasesComponent purchasesComponent) {
    // A null WorkerFactory from the module is refused with a NullPointerException carrying this
    // message, because the binding is declared non-nullable.
    return Preconditions.checkNotNull(instance.providesWorkersFactory(apiReactions, purchasesComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
