/*
 * Builds a SharedPreferences by handing a Context to AppModule.provideIndicatorSharedPrefs and
 * rejecting a null result. get() goes through provideInstance, which resolves the Context
 * provider. It then goes through the static proxy, which runs the module method and the null
 * check. create() is the usual way to obtain the factory, and the static methods also work without
 * an instance.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the indicator preferences through AppModule.provideIndicatorSharedPrefs.
 */
public final class AppModule_ProvideIndicatorSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideIndicatorSharedPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The Context is fetched anew on each call and no SharedPreferences is kept here, so every
    // get() runs the module method again.
    return proxyProvideIndicatorSharedPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideIndicatorSharedPrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideIndicatorSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideIndicatorSharedPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideIndicatorSharedPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
