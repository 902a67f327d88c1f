/*
 * Dagger factory that supplies a FragmentManager. get delegates to provideInstance, which reads
 * the activity view from its provider and passes it to the module's provideFragmentManager through
 * proxyProvideFragmentManager. Nothing is cached here, so every get call asks the module again.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.view.main_screen.BaseMainActivityView;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<BaseMainActivityView> baseMainActivityViewProvider;

  public ActivityModule_ProvideFragmentManagerFactory(
      ActivityModule module, Provider<BaseMainActivityView> baseMainActivityViewProvider) {
    this.module = module;
    this.baseMainActivityViewProvider = baseMainActivityViewProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module, baseMainActivityViewProvider);
  }

  public static FragmentManager provideInstance(
      ActivityModule module, Provider<BaseMainActivityView> baseMainActivityViewProvider) {
    // The activity view is taken from the provider on each call, so any scoping comes from that
    // provider.
    return proxyProvideFragmentManager(module, baseMainActivityViewProvider.get());
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(
      ActivityModule module, Provider<BaseMainActivityView> baseMainActivityViewProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(module, baseMainActivityViewProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(
      ActivityModule instance, BaseMainActivityView baseMainActivityView) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(baseMainActivityView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
