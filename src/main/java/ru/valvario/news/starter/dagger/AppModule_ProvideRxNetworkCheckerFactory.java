/*
 * Supplies an RxNetworkChecker built by AppModule.provideRxNetworkChecker from a Context. A call
 * runs from get() to provideInstance, which resolves the Context provider, and then to
 * proxyProvideRxNetworkChecker. That proxy calls the module and fails with NullPointerException on
 * a null result.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.utils.RxNetworkChecker;

public final class AppModule_ProvideRxNetworkCheckerFactory implements Factory<RxNetworkChecker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRxNetworkCheckerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxNetworkChecker get() {
    return provideInstance(module, contextProvider);
  }

  public static RxNetworkChecker provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // Being static, this lets other code build the checker from explicit providers without
    // creating a factory instance.
    return proxyProvideRxNetworkChecker(module, contextProvider.get());
  }

  public static AppModule_ProvideRxNetworkCheckerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRxNetworkCheckerFactory(module, contextProvider);
  }

  public static RxNetworkChecker proxyProvideRxNetworkChecker(AppModule instance, Context context) {
    // The null check applies because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideRxNetworkChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
