/*
 * Populates three fields of a MenuFragmentView, its DispatchingAndroidInjector for support
 * Fragments, its MenuContract.Presenter and its FragmentNavigator, from three Providers under
 * Dagger's MembersInjector contract. create stores the providers, injectMembers pulls one value
 * from each and passes it to the matching static inject method, and each of those methods is a
 * single field assignment.
 */
package ru.valvario.news.starter.view.main_screen.menu;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.FragmentNavigator;

public final class MenuFragmentView_MembersInjector implements MembersInjector<MenuFragmentView> {
  /**
   * Source of the injector held by the view as supportFragmentInjector, which dispatches injection
   * to support Fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<MenuContract.Presenter> presenterProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  public MenuFragmentView_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<MenuContract.Presenter> presenterProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }

  public static MembersInjector<MenuFragmentView> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<MenuContract.Presenter> presenterProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider) {
    return new MenuFragmentView_MembersInjector(supportFragmentInjectorProvider, presenterProvider, fragmentNavigatorProvider);
  }

  /**
   * Order is fragment injector, presenter, navigator; each provider is asked once per call, so
   * every instance passed in triggers three fresh get calls.
   */
  @Override
  public void injectMembers(MenuFragmentView instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
  }

  public static void injectSupportFragmentInjector(MenuFragmentView instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectPresenter(MenuFragmentView instance, MenuContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentNavigator(MenuFragmentView instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }
}
