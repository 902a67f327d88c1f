/*
 * Builds a WorkManager Configuration by passing a WorkerFactory from its provider to
 * WorkManagerModule.providesWorkManagerConfiguration. get routes through the static
 * provideInstance, which resolves the WorkerFactory and calls
 * proxyProvidesWorkManagerConfiguration. Because the factory comes from a provider, it is resolved
 * on each get, not fixed when this factory is constructed.
 */
package ru.valvario.news.starter.dagger;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvidesWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final WorkManagerModule module;

  private final Provider<WorkerFactory> workerFactoryProvider;

  public WorkManagerModule_ProvidesWorkManagerConfigurationFactory(WorkManagerModule module,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.module = module;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // Uses the shared static path so direct static callers and instance callers go through the
    // same module call.
    return provideInstance(module, workerFactoryProvider);
  }

  public static Configuration provideInstance(WorkManagerModule module,
      Provider<WorkerFactory> workerFactoryProvider) {
    // The WorkerFactory is fetched here on every invocation; if its provider throws, no
    // Configuration is built.
    return proxyProvidesWorkManagerConfiguration(module, workerFactoryProvider.get());
  }

  public static WorkManagerModule_ProvidesWorkManagerConfigurationFactory create(
      WorkManagerModule module, Provider<WorkerFactory> workerFactoryProvider) {
    return new WorkManagerModule_ProvidesWorkManagerConfigurationFactory(module, workerFactoryProvider);
  }

  public static Configuration proxyProvidesWorkManagerConfiguration(WorkManagerModule instance,
      WorkerFactory workerFactory) {
    // The module must not return null: a null result raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesWorkManagerConfiguration(workerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
