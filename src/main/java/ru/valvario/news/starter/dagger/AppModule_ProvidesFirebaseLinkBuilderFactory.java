/*
 * Supplies FirebaseLinkBuilder from a FirebaseApp and a RemoteConfig through
 * AppModule.providesFirebaseLinkBuilder. get() forwards both stored providers to provideInstance,
 * which resolves them and passes the values to proxyProvidesFirebaseLinkBuilder. That proxy throws
 * NullPointerException with a fixed message if the module returns null.
 */
package ru.valvario.news.starter.dagger;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.dynamic_links.FirebaseLinkBuilder;

public final class AppModule_ProvidesFirebaseLinkBuilderFactory implements Factory<FirebaseLinkBuilder> {
  private final AppModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvidesFirebaseLinkBuilderFactory(AppModule module,
      Provider<FirebaseApp> firebaseAppProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseLinkBuilder get() {
    return provideInstance(module, firebaseAppProvider, remoteConfigProvider);
  }

  public static FirebaseLinkBuilder provideInstance(AppModule module,
      Provider<FirebaseApp> firebaseAppProvider, Provider<RemoteConfig> remoteConfigProvider) {
    // FirebaseApp is resolved before RemoteConfig, so a failure there means RemoteConfig is never
    // requested.
    return proxyProvidesFirebaseLinkBuilder(module, firebaseAppProvider.get(), remoteConfigProvider.get());
  }

  public static AppModule_ProvidesFirebaseLinkBuilderFactory create(AppModule module,
      Provider<FirebaseApp> firebaseAppProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvidesFirebaseLinkBuilderFactory(module, firebaseAppProvider, remoteConfigProvider);
  }

  public static FirebaseLinkBuilder proxyProvidesFirebaseLinkBuilder(AppModule instance,
      FirebaseApp firebaseApp, RemoteConfig remoteConfig) {
    // Nothing is cached: each get() resolves both providers and calls the module method again.
    return Preconditions.checkNotNull(instance.providesFirebaseLinkBuilder(firebaseApp, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
