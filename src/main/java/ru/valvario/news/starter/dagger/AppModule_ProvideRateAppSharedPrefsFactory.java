/*
 * Supplies the rate-app SharedPreferences. get() resolves the Context provider and passes the
 * Context to AppModule.provideRateAppSharedPrefs through the static proxy. A null result becomes a
 * NullPointerException carrying the message below. module and contextProvider are set once at
 * construction and read on every call.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the rate-app preferences through AppModule.provideRateAppSharedPrefs.
 */
public final class AppModule_ProvideRateAppSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRateAppSharedPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    // contextProvider.get() runs before the module method, so a failure to supply a Context ends
    // the call before provideRateAppSharedPrefs is reached.
    return proxyProvideRateAppSharedPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideRateAppSharedPrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRateAppSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideRateAppSharedPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRateAppSharedPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
