/*
 * Supplies an AccountManager by passing a Context from its provider to
 * AppModule.provideAccountManager on each get. get, provideInstance and proxyProvideAccountManager
 * run in that order, and the last one rejects a null result. create only stores the module and
 * provider.
 */
package ru.valvario.news.starter.dagger;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  /**
   * The module that turns a Context into an AccountManager. Nothing is cached in this class.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAccountManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AccountManager provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The Context is fetched from its provider on every call.
    return proxyProvideAccountManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAccountManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  public static AccountManager proxyProvideAccountManager(AppModule instance, Context context) {
    // A null from provideAccountManager throws a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(
        instance.provideAccountManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
