/*
 * Assembles the AuthStorage from a Context, an AccountManager and a SharedPreferences, each taken
 * from its own provider, through AppModule.provideAuthStorage. The three providers are stored at
 * construction and only asked when get() or provideInstance runs, and both paths end in the same
 * null check.
 */
package ru.valvario.news.starter.dagger;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.auth.AuthStorage;

public final class AppModule_ProvideAuthStorageFactory implements Factory<AuthStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SharedPreferences> authSharedPrefsProvider;

  public AppModule_ProvideAuthStorageFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferences> authSharedPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authSharedPrefsProvider = authSharedPrefsProvider;
  }

  @Override
  public AuthStorage get() {
    // Java evaluates the arguments left to right, so the providers run in the order context,
    // account manager, preferences; a provider that throws stops the later ones from being asked.
    return Preconditions.checkNotNull(
        module.provideAuthStorage(
            contextProvider.get(), accountManagerProvider.get(), authSharedPrefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthStorage provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferences> authSharedPrefsProvider) {
    // Resolves the same three providers in the same order as get(), then lets the proxy check the
    // result.
    return proxyProvideAuthStorage(
        module,
        contextProvider.get(),
        accountManagerProvider.get(),
        authSharedPrefsProvider.get());
  }

  public static AppModule_ProvideAuthStorageFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferences> authSharedPrefsProvider) {
    return new AppModule_ProvideAuthStorageFactory(
        module, contextProvider, accountManagerProvider, authSharedPrefsProvider);
  }

  /**
   * Takes already resolved values, so no provider is consulted; a null from provideAuthStorage
   * raises NullPointerException.
   */
  public static AuthStorage proxyProvideAuthStorage(
      AppModule instance,
      Context context,
      AccountManager accountManager,
      SharedPreferences authSharedPrefs) {
    return Preconditions.checkNotNull(
        instance.provideAuthStorage(context, accountManager, authSharedPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
