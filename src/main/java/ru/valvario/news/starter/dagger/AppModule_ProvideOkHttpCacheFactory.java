/*
 * Supplies the OkHttp Cache by passing a Context from its provider to AppModule.provideOkHttpCache
 * and refusing a null result.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkHttpCacheFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each get() asks for the Context and calls the module again, so this factory by itself does
    // not keep one shared Cache.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Cache provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideOkHttpCache(module, contextProvider.get());
  }

  public static AppModule_ProvideOkHttpCacheFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpCacheFactory(module, contextProvider);
  }

  /**
   * Same module call and null check as get(), but it takes a Context directly, so no provider is
   * asked.
   */
  public static Cache proxyProvideOkHttpCache(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
