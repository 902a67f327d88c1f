/*
 * Supplies a SplashActivityPresenter by calling the module's provideSplashActivityPresenter with
 * the view taken from viewProvider. Each get call runs that chain anew, so what comes back depends
 * on what the module method does on that call.
 */
package ru.valvario.news.starter.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.splash_screen.SplashActivityPresenter;
import ru.valvario.news.starter.view.splash_screen.ISplashActivityView;

public final class SplashActivityModule_ProvideSplashActivityPresenterFactory implements Factory<SplashActivityPresenter> {
  private final SplashActivityModule module;
  private final Provider<ISplashActivityView> viewProvider;

  public SplashActivityModule_ProvideSplashActivityPresenterFactory(SplashActivityModule module, Provider<ISplashActivityView> viewProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashActivityPresenter get() {  
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(module.provideSplashActivityPresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashActivityPresenter> create(SplashActivityModule module, Provider<ISplashActivityView> viewProvider) {  
    return new SplashActivityModule_ProvideSplashActivityPresenterFactory(module, viewProvider);
  }
}
