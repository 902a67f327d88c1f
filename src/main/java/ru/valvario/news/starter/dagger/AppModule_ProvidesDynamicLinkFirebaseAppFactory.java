/*
 * Supplies the FirebaseApp used for dynamic links, obtained from
 * AppModule.providesDynamicLinkFirebaseApp with a Context. get() goes through provideInstance,
 * which resolves the Context provider. It then goes through proxyProvidesDynamicLinkFirebaseApp,
 * which calls the module and rejects a null FirebaseApp with NullPointerException.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDynamicLinkFirebaseAppFactory implements Factory<FirebaseApp> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDynamicLinkFirebaseAppFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseApp get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseApp provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The Context is resolved and the module method runs on every call. Any reuse of one
    // FirebaseApp has to come from the module, not from this class.
    return proxyProvidesDynamicLinkFirebaseApp(module, contextProvider.get());
  }

  public static AppModule_ProvidesDynamicLinkFirebaseAppFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDynamicLinkFirebaseAppFactory(module, contextProvider);
  }

  public static FirebaseApp proxyProvidesDynamicLinkFirebaseApp(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesDynamicLinkFirebaseApp(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
