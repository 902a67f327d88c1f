/*
 * Dagger factory that builds a FragmentNavigator. get passes the module and three providers to
 * provideInstance, which resolves the fragment manager, the main container id and the menu
 * container id, in that order. It then hands them to the module's provideNavigator. Nothing is
 * cached, so every get builds through the module again.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.common.FragmentNavigator;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<FragmentNavigator> {
  private final ActivityModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * The main and menu id providers share the type Provider<Integer>. Swapping them in the
   * constructor or in create still compiles and silently swaps the two containers.
   */
  private final Provider<Integer> containerMainResIdProvider;

  private final Provider<Integer> containerMenuResIdProvider;

  public ActivityModule_ProvideNavigatorFactory(
      ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Integer> containerMainResIdProvider,
      Provider<Integer> containerMenuResIdProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.containerMainResIdProvider = containerMainResIdProvider;
    this.containerMenuResIdProvider = containerMenuResIdProvider;
  }

  @Override
  public FragmentNavigator get() {
    return provideInstance(
        module, fragmentManagerProvider, containerMainResIdProvider, containerMenuResIdProvider);
  }

  public static FragmentNavigator provideInstance(
      ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Integer> containerMainResIdProvider,
      Provider<Integer> containerMenuResIdProvider) {
    // Each Integer is unboxed to int for the proxy call, so a provider that returns null throws
    // NullPointerException here.
    return proxyProvideNavigator(
        module,
        fragmentManagerProvider.get(),
        containerMainResIdProvider.get(),
        containerMenuResIdProvider.get());
  }

  public static ActivityModule_ProvideNavigatorFactory create(
      ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Integer> containerMainResIdProvider,
      Provider<Integer> containerMenuResIdProvider) {
    return new ActivityModule_ProvideNavigatorFactory(
        module, fragmentManagerProvider, containerMainResIdProvider, containerMenuResIdProvider);
  }

  public static FragmentNavigator proxyProvideNavigator(
      ActivityModule instance,
      FragmentManager fragmentManager,
      int containerMainResId,
      int containerMenuResId) {
    // A null navigator from the module fails at once with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideNavigator(fragmentManager, containerMainResId, containerMenuResId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
