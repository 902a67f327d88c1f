/*
 * Builds an IndicatorActivityPresenter through its injected constructor, taking the view from
 * viewProvider. No instance is cached, so every get call constructs a new presenter with whatever
 * view the Provider then returns.
 */
package ru.valvario.news.starter.presenter.indicators_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.view.indicators_screen.IIndicatorActivityView;

public final class IndicatorActivityPresenter_Factory implements Factory<IndicatorActivityPresenter> {
  private final Provider<IIndicatorActivityView> viewProvider;

  public IndicatorActivityPresenter_Factory(Provider<IIndicatorActivityView> viewProvider) {  
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public IndicatorActivityPresenter get() {  
    return new IndicatorActivityPresenter(viewProvider.get());
  }

  public static Factory<IndicatorActivityPresenter> create(Provider<IIndicatorActivityView> viewProvider) {  
    return new IndicatorActivityPresenter_Factory(viewProvider);
  }
}
