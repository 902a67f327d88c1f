/*
 * Supplies the push notification SharedPreferences. provideInstance pulls a Context from its
 * provider, and the static proxy passes it to AppModule.providePushNotificationSharedPrefs. If
 * that returns null, the proxy throws NullPointerException with the message below. module and
 * contextProvider are fixed at construction, and the static methods let a caller get the value
 * without holding a factory instance.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the push notification preferences through AppModule.providePushNotificationSharedPrefs.
 */
public final class AppModule_ProvidePushNotificationSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePushNotificationSharedPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvidePushNotificationSharedPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvidePushNotificationSharedPrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePushNotificationSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvidePushNotificationSharedPrefs(AppModule instance, Context context) {
    // Nothing is cached here: two get() calls run the module method twice and return whatever it
    // gives each time.
    return Preconditions.checkNotNull(
        instance.providePushNotificationSharedPrefs(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
