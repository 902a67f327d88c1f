/*
 * Fills two fields of an InterestsFragment: a DispatchingAndroidInjector for Fragment and an
 * IInterestsPresenter. Both providers are kept from construction. injectMembers reads the injector
 * provider first, then the presenter provider, and assigns each value to its matching field.
 */
package ru.valvario.news.starter.view.interests_screen;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.interests_screen.IInterestsPresenter;

public final class InterestsFragment_MembersInjector implements MembersInjector<InterestsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<IInterestsPresenter> presenterProvider;

  public InterestsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<IInterestsPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterestsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<IInterestsPresenter> presenterProvider) {
    return new InterestsFragment_MembersInjector(supportFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InterestsFragment instance) {
    // The injector field is set before the presenter is fetched, so if the presenter provider
    // throws, the injector is already assigned.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectSupportFragmentInjector(InterestsFragment instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  /**
   * Being static, this can be called with a presenter obtained some other way, without an injector
   * instance.
   */
  public static void injectPresenter(InterestsFragment instance,
      IInterestsPresenter presenter) {
    instance.presenter = presenter;
  }
}
