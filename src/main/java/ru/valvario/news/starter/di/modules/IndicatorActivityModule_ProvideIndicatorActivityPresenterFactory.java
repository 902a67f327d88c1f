/*
 * Supplies IndicatorActivityPresenter instances to Dagger. On every get call it pulls a view from
 * the view provider and passes it to the module's provider method. It throws NullPointerException
 * if the module returns null.
 */
package ru.valvario.news.starter.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.indicators_screen.IndicatorActivityPresenter;
import ru.valvario.news.starter.view.indicators_screen.IIndicatorActivityView;

public final class IndicatorActivityModule_ProvideIndicatorActivityPresenterFactory implements Factory<IndicatorActivityPresenter> {
  private final IndicatorActivityModule module;

  private final Provider<IIndicatorActivityView> viewProvider;

  public IndicatorActivityModule_ProvideIndicatorActivityPresenterFactory(IndicatorActivityModule module, Provider<IIndicatorActivityView> viewProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null module or provider
    // surfaces later, at get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public IndicatorActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideIndicatorActivityPresenter(viewProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IndicatorActivityPresenter> create(IndicatorActivityModule module, Provider<IIndicatorActivityView> viewProvider) {  
      return new IndicatorActivityModule_ProvideIndicatorActivityPresenterFactory(module, viewProvider);
  }
}
