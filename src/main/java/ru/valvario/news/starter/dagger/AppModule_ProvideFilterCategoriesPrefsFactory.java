/*
 * Produces the category filter SharedPreferences when asked. Each get() pulls a Context from its
 * provider, hands it to the module method through the static proxy, and checks the result for
 * null. create and the constructor only store the module and the provider, so no preferences are
 * opened until the first get(), and no result is kept between calls.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the category filter preferences through AppModule.provideFilterCategoriesPrefs.
 */
public final class AppModule_ProvideFilterCategoriesPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFilterCategoriesPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The Context is resolved anew each time.
    return proxyProvideFilterCategoriesPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideFilterCategoriesPrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideFilterCategoriesPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideFilterCategoriesPrefs(AppModule instance, Context context) {
    // Fails with a NullPointerException carrying this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideFilterCategoriesPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
