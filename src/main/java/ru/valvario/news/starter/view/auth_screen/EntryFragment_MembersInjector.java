/*
 * Fills the auth interface and auth storage fields of an existing EntryFragment from two Dagger
 * providers. The constructor or create stores the providers. injectMembers asks each provider for
 * a value, auth interface first, and passes it to a static setter that assigns the fragment's
 * field.
 */
package ru.valvario.news.starter.view.auth_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.AuthInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntryFragment_MembersInjector implements MembersInjector<EntryFragment> {
  private final Provider<AuthInterface> authInterfaceProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public EntryFragment_MembersInjector(Provider<AuthInterface> authInterfaceProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.authInterfaceProvider = authInterfaceProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<EntryFragment> create(
      Provider<AuthInterface> authInterfaceProvider, Provider<AuthStorage> authStorageProvider) {
    return new EntryFragment_MembersInjector(authInterfaceProvider, authStorageProvider);
  }

  // Providers are queried on every call, so injecting two fragments shares objects only if the
  // provider itself is scoped.
  @Override
  public void injectMembers(EntryFragment instance) {
    injectAuthInterface(instance, authInterfaceProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  // Plain field assignment; the fragment's field must be visible from this package.
  public static void injectAuthInterface(EntryFragment instance, AuthInterface authInterface) {
    instance.authInterface = authInterface;
  }

  public static void injectAuthStorage(EntryFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
