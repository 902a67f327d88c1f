/*
 * Sets the single auth interface field of an existing RecoveryPasswordFragment. The provider is
 * captured once by the constructor or create. Each injectMembers call then takes a value from it
 * and writes that value straight into the fragment.
 */
package ru.valvario.news.starter.view.auth_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.network.AuthInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryPasswordFragment_MembersInjector implements MembersInjector<RecoveryPasswordFragment> {
  private final Provider<AuthInterface> authInterfaceProvider;

  public RecoveryPasswordFragment_MembersInjector(Provider<AuthInterface> authInterfaceProvider) {
    this.authInterfaceProvider = authInterfaceProvider;
  }

  public static MembersInjector<RecoveryPasswordFragment> create(
      Provider<AuthInterface> authInterfaceProvider) {
    return new RecoveryPasswordFragment_MembersInjector(authInterfaceProvider);
  }

  // Runs after the fragment exists, so the field is unset until this is called.
  @Override
  public void injectMembers(RecoveryPasswordFragment instance) {
    injectAuthInterface(instance, authInterfaceProvider.get());
  }

  public static void injectAuthInterface(RecoveryPasswordFragment instance,
      AuthInterface authInterface) {
    instance.authInterface = authInterface;
  }
}
