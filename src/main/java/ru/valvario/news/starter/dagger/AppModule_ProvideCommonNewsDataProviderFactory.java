/*
 * Supplies the CommonNewsDataProvider by passing the ApiInterface from its provider to
 * AppModule.provideCommonNewsDataProvider and refusing a null result.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;

public final class AppModule_ProvideCommonNewsDataProviderFactory
    implements Factory<CommonNewsDataProvider> {
  private final AppModule module;

  /**
   * Asked once per get() or provideInstance call; the factory keeps no reference to the
   * ApiInterface it receives.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  public AppModule_ProvideCommonNewsDataProviderFactory(
      AppModule module, Provider<ApiInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public CommonNewsDataProvider get() {
    // Nothing is cached here, so two get() calls make two module calls; if the module returns
    // null, checkNotNull throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCommonNewsDataProvider(apiInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNewsDataProvider provideInstance(
      AppModule module, Provider<ApiInterface> apiInterfaceProvider) {
    return proxyProvideCommonNewsDataProvider(module, apiInterfaceProvider.get());
  }

  public static AppModule_ProvideCommonNewsDataProviderFactory create(
      AppModule module, Provider<ApiInterface> apiInterfaceProvider) {
    return new AppModule_ProvideCommonNewsDataProviderFactory(module, apiInterfaceProvider);
  }

  /**
   * For callers that already hold the API object; it skips the provider but keeps the non-null
   * rule.
   */
  public static CommonNewsDataProvider proxyProvideCommonNewsDataProvider(
      AppModule instance, ApiInterface apiInterface) {
    return Preconditions.checkNotNull(
        instance.provideCommonNewsDataProvider(apiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
