/*
 * Supplies a ShareLinkBuilder through AppModule.dynamicLinksBuilder, giving it a RemoteConfig and
 * a FirebaseLinkBuilder. get passes the stored providers to the static provideInstance, which
 * resolves both and forwards the values to proxyDynamicLinksBuilder. The constructor and create
 * only store references, so nothing is built until get is called.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.dynamic_links.FirebaseLinkBuilder;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;

public final class AppModule_DynamicLinksBuilderFactory implements Factory<ShareLinkBuilder> {
  /**
   * The module whose dynamicLinksBuilder method builds the result. This class holds no built
   * instance between calls.
   */
  private final AppModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseLinkBuilder> firebaseLinkBuilderProvider;

  public AppModule_DynamicLinksBuilderFactory(
      AppModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseLinkBuilder> firebaseLinkBuilderProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseLinkBuilderProvider = firebaseLinkBuilderProvider;
  }

  @Override
  public ShareLinkBuilder get() {
    // Every call resolves both providers again and asks the module for a builder.
    return provideInstance(module, remoteConfigProvider, firebaseLinkBuilderProvider);
  }

  public static ShareLinkBuilder provideInstance(
      AppModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseLinkBuilder> firebaseLinkBuilderProvider) {
    // RemoteConfig is resolved before FirebaseLinkBuilder, and both values go straight to the
    // module method.
    return proxyDynamicLinksBuilder(module, remoteConfigProvider.get(), firebaseLinkBuilderProvider.get());
  }

  public static AppModule_DynamicLinksBuilderFactory create(
      AppModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseLinkBuilder> firebaseLinkBuilderProvider) {
    return new AppModule_DynamicLinksBuilderFactory(module, remoteConfigProvider, firebaseLinkBuilderProvider);
  }

  public static ShareLinkBuilder proxyDynamicLinksBuilder(
      AppModule instance,
      RemoteConfig remoteConfig,
      FirebaseLinkBuilder firebaseLinkBuilder) {
    // A null result from dynamicLinksBuilder becomes a NullPointerException with this message, so
    // callers always get a non-null builder.
    return Preconditions.checkNotNull(
        instance.dynamicLinksBuilder(remoteConfig, firebaseLinkBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
