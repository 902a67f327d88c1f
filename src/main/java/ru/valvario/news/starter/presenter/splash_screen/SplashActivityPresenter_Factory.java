/*
 * Builds SplashActivityPresenter instances for the injection framework, pulling a view from the
 * stored provider on each get call.
 */
package ru.valvario.news.starter.presenter.splash_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.view.splash_screen.ISplashActivityView;

public final class SplashActivityPresenter_Factory implements Factory<SplashActivityPresenter> {
  private final Provider<ISplashActivityView> viewProvider;

  public SplashActivityPresenter_Factory(Provider<ISplashActivityView> viewProvider) {  
    // This check runs only when Java assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashActivityPresenter get() {  
    // Every call creates a new presenter and asks the provider for a view again.
    return new SplashActivityPresenter(viewProvider.get());
  }

  public static Factory<SplashActivityPresenter> create(Provider<ISplashActivityView> viewProvider) {  
    return new SplashActivityPresenter_Factory(viewProvider);
  }
}
