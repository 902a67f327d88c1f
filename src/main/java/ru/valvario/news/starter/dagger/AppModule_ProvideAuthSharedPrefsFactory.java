/*
 * Produces the auth SharedPreferences by passing a Context, taken from its provider, to the module
 * method, and rejects a null result. get() delegates to the static provideInstance, which calls
 * the Context provider on every call, so the Context is fetched lazily. create builds a factory
 * from a module and a provider. Nothing is cached here: each get() calls the module again.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the auth preferences through AppModule.provideAuthSharedPrefs.
 */
public final class AppModule_ProvideAuthSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthSharedPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The Context is resolved at this point, not when the factory is constructed.
    return proxyProvideAuthSharedPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAuthSharedPrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideAuthSharedPrefs(AppModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAuthSharedPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
