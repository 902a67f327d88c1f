/*
 * Supplies UserProfileComponent, which AppModule.provideUserProfileComponent assembles from a
 * Context, an AuthStorage and an AuthInterface. get() hands the three stored providers to
 * provideInstance, which resolves them and passes the values to proxyProvideUserProfileComponent.
 * That proxy throws NullPointerException with a fixed message if the module returns null. create
 * only captures the module and providers, so nothing is resolved before the first get().
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.UserProfileComponent;
import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.AuthInterface;

public final class AppModule_ProvideUserProfileComponentFactory implements Factory<UserProfileComponent> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<AuthInterface> authInterfaceProvider;

  public AppModule_ProvideUserProfileComponentFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AuthStorage> authStorageProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authStorageProvider = authStorageProvider;
    this.authInterfaceProvider = authInterfaceProvider;
  }

  @Override
  public UserProfileComponent get() {
    return provideInstance(module, contextProvider, authStorageProvider, authInterfaceProvider);
  }

  public static UserProfileComponent provideInstance(AppModule module,
      Provider<Context> contextProvider, Provider<AuthStorage> authStorageProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    // Providers are resolved from left to right: Context, then AuthStorage, then AuthInterface. If
    // any of them throws, the call stops before the module method runs.
    return proxyProvideUserProfileComponent(module, contextProvider.get(), authStorageProvider.get(), authInterfaceProvider.get());
  }

  public static AppModule_ProvideUserProfileComponentFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AuthStorage> authStorageProvider,
      Provider<AuthInterface> authInterfaceProvider) {
    return new AppModule_ProvideUserProfileComponentFactory(module, contextProvider, authStorageProvider, authInterfaceProvider);
  }

  public static UserProfileComponent proxyProvideUserProfileComponent(AppModule instance,
      Context context, AuthStorage authStorage, AuthInterface authInterface) {
    // Each call reaches the module method anew, because this class keeps no instance between
    // calls.
    return Preconditions.checkNotNull(instance.provideUserProfileComponent(context, authStorage, authInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
