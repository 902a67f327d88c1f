/*
 * Sets LoginFragment's supportFragmentInjector field on a fragment that already exists, since
 * field injection runs after construction rather than through a constructor. injectMembers
 * resolves a DispatchingAndroidInjector from the provider at call time and passes it to the static
 * setter, which writes the field directly.
 */
package ru.valvario.news.starter.view.auth_screen;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new LoginFragment_MembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider is read on every injection, so two fragments may receive the same or different
    // injectors depending on the binding.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(LoginFragment instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // This is a plain overwrite: injecting a second time replaces any earlier value. The field
    // must be accessible from this package for the assignment to compile.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
