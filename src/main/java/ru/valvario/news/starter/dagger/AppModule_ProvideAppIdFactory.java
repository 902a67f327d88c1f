/*
 * Supplies the String app id by passing a UUID from its provider to AppModule.provideAppId and
 * rejecting a null result; the instance get() and the static helpers all end in that same checked
 * call.
 */
package ru.valvario.news.starter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

public final class AppModule_ProvideAppIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<UUID> appIdProvider;

  public AppModule_ProvideAppIdFactory(AppModule module, Provider<UUID> appIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    // Asks the UUID provider anew on every call and keeps nothing; a null from provideAppId throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAppId(appIdProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static String provideInstance(AppModule module, Provider<UUID> appIdProvider) {
    return proxyProvideAppId(module, appIdProvider.get());
  }

  public static AppModule_ProvideAppIdFactory create(
      AppModule module, Provider<UUID> appIdProvider) {
    return new AppModule_ProvideAppIdFactory(module, appIdProvider);
  }

  public static String proxyProvideAppId(AppModule instance, UUID appId) {
    return Preconditions.checkNotNull(
        instance.provideAppId(appId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
