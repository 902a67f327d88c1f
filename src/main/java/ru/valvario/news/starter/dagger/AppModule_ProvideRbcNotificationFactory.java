/*
 * Builds an RBCNotification for the dependency graph on request. get() hands the five stored
 * providers to provideInstance, which resolves each one and passes the values to
 * proxyProvideRbcNotification. That proxy calls AppModule.provideRbcNotification and rejects a
 * null result. create and the constructor only store references, so no dependency is touched until
 * get() runs.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.notifications.RBCNotification;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;

public final class AppModule_ProvideRbcNotificationFactory implements Factory<RBCNotification> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonNewsDataProvider> commonNewsDataProvider;

  /**
   * Two providers share the SharedPreferences type, so only their position keeps them apart. The
   * one given in this slot becomes the module's authSp argument, and swapping the arguments at the
   * constructor or create call would silently mix up the two stores.
   */
  private final Provider<SharedPreferences> authSpProvider;

  private final Provider<SharedPreferences> notificationSpProvider;

  public AppModule_ProvideRbcNotificationFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<SharedPreferences> authSpProvider,
      Provider<SharedPreferences> notificationSpProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonNewsDataProvider = commonNewsDataProvider;
    this.authSpProvider = authSpProvider;
    this.notificationSpProvider = notificationSpProvider;
  }

  @Override
  public RBCNotification get() {
    return provideInstance(module, contextProvider, commonNewsDataProvider, authSpProvider, notificationSpProvider);
  }

  public static RBCNotification provideInstance(AppModule module,
      Provider<Context> contextProvider, Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<SharedPreferences> authSpProvider,
      Provider<SharedPreferences> notificationSpProvider) {
    // Each provider is asked again on every call, and this class keeps nothing between calls, so
    // any reuse of instances depends on the providers.
    return proxyProvideRbcNotification(module, contextProvider.get(), commonNewsDataProvider.get(), authSpProvider.get(), notificationSpProvider.get());
  }

  public static AppModule_ProvideRbcNotificationFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<SharedPreferences> authSpProvider,
      Provider<SharedPreferences> notificationSpProvider) {
    return new AppModule_ProvideRbcNotificationFactory(module, contextProvider, commonNewsDataProvider, authSpProvider, notificationSpProvider);
  }

  public static RBCNotification proxyProvideRbcNotification(AppModule instance, Context context,
      CommonNewsDataProvider commonNewsDataProvider, SharedPreferences authSp,
      SharedPreferences notificationSp) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideRbcNotification(context, commonNewsDataProvider, authSp, notificationSp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
