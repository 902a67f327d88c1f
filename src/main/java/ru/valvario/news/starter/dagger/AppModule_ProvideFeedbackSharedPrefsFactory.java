/*
 * Produces the feedback SharedPreferences on demand. get() goes through provideInstance, which
 * takes a Context from its provider each time and passes it to the module method; the static proxy
 * method does the call and the null check. The factory holds only the module and the provider, so
 * repeated get() calls ask the module again rather than reusing an earlier result.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the feedback preferences through AppModule.provideFeedbackSharedPrefs.
 */
public final class AppModule_ProvideFeedbackSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFeedbackSharedPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The Context provider is called on every get().
    return proxyProvideFeedbackSharedPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideFeedbackSharedPrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideFeedbackSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideFeedbackSharedPrefs(AppModule instance, Context context) {
    // A null return from provideFeedbackSharedPrefs becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideFeedbackSharedPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
