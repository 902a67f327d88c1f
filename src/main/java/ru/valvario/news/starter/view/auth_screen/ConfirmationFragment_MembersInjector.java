/*
 * Fills three fields of an existing ConfirmationFragment from Dagger providers: the auth
 * interface, the auth storage and the notification manager. The constructor or create captures the
 * three providers. injectMembers then pulls one value from each provider, in that fixed order, and
 * hands it to a static setter that writes the fragment's field directly. The static setters can
 * also be called on their own to set a single field without the providers.
 */
package ru.valvario.news.starter.view.auth_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.auth.AuthStorage;
import ru.valvario.news.starter.network.AuthInterface;
import ru.valvario.news.starter.notifications.IAppNotificationManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<AuthInterface> authInterfaceProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<IAppNotificationManager> notificationManagerProvider;

  public ConfirmationFragment_MembersInjector(Provider<AuthInterface> authInterfaceProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<IAppNotificationManager> notificationManagerProvider) {
    this.authInterfaceProvider = authInterfaceProvider;
    this.authStorageProvider = authStorageProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<AuthInterface> authInterfaceProvider, Provider<AuthStorage> authStorageProvider,
      Provider<IAppNotificationManager> notificationManagerProvider) {
    return new ConfirmationFragment_MembersInjector(authInterfaceProvider, authStorageProvider, notificationManagerProvider);
  }

  // Each call asks every provider again, so whether the fragment gets a shared or a fresh object
  // depends on that provider's scope, not on this class.
  @Override
  public void injectMembers(ConfirmationFragment instance) {
    injectAuthInterface(instance, authInterfaceProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  // Writes the field directly, so the field on ConfirmationFragment must stay non-private and
  // reachable from this package.
  public static void injectAuthInterface(ConfirmationFragment instance,
      AuthInterface authInterface) {
    instance.authInterface = authInterface;
  }

  public static void injectAuthStorage(ConfirmationFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }

  public static void injectNotificationManager(ConfirmationFragment instance,
      IAppNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
