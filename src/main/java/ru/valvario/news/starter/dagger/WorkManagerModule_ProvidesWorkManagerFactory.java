/*
 * Supplies a WorkManager by passing a Context from its provider to
 * WorkManagerModule.providesWorkManager. get forwards to the static provideInstance, which
 * resolves the Context and calls proxyProvidesWorkManager. That method invokes the module and
 * checks the result. The factory stores only the module and the Context provider.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final WorkManagerModule module;

  private final Provider<Context> contextProvider;

  public WorkManagerModule_ProvidesWorkManagerFactory(WorkManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // Shares the static route so both ways of obtaining the value run the same code.
    return provideInstance(module, contextProvider);
  }

  public static WorkManager provideInstance(WorkManagerModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved anew on each call before the module runs.
    return proxyProvidesWorkManager(module, contextProvider.get());
  }

  public static WorkManagerModule_ProvidesWorkManagerFactory create(WorkManagerModule module,
      Provider<Context> contextProvider) {
    return new WorkManagerModule_ProvidesWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager proxyProvidesWorkManager(WorkManagerModule instance, Context context) {
    // If providesWorkManager returns null, checkNotNull throws a NullPointerException with this
    // message rather than returning it.
    return Preconditions.checkNotNull(instance.providesWorkManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
