/*
 * Sets the single auth interface field of an existing RegistrationFragment. The constructor or
 * create captures one provider. Each injectMembers call asks it for a value and assigns that value
 * directly to the fragment's field.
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
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<AuthInterface> authInterfaceProvider;

  public RegistrationFragment_MembersInjector(Provider<AuthInterface> authInterfaceProvider) {
    this.authInterfaceProvider = authInterfaceProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<AuthInterface> authInterfaceProvider) {
    return new RegistrationFragment_MembersInjector(authInterfaceProvider);
  }

  // The fragment's auth interface stays unset until this runs, so it must not be used before
  // injection.
  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectAuthInterface(instance, authInterfaceProvider.get());
  }

  public static void injectAuthInterface(RegistrationFragment instance,
      AuthInterface authInterface) {
    instance.authInterface = authInterface;
  }
}
