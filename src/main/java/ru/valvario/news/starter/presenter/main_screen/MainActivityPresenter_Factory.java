/*
 * Supplies MainActivityPresenter instances through Dagger's Factory interface. Each get call asks
 * the stored provider for a view and builds a new presenter around it, so two calls never return
 * the same instance. The static create method wraps a provider in this factory.
 */
package ru.valvario.news.starter.presenter.main_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.view.main_screen.IMainActivityView;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<IMainActivityView> viewProvider;

  public MainActivityPresenter_Factory(Provider<IMainActivityView> viewProvider) {  
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainActivityPresenter get() {  
    return new MainActivityPresenter(viewProvider.get());
  }

  public static Factory<MainActivityPresenter> create(Provider<IMainActivityView> viewProvider) {  
    return new MainActivityPresenter_Factory(viewProvider);
  }
}
