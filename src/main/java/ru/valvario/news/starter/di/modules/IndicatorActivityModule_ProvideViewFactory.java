/*
 * Hands out whatever view IndicatorActivityModule.provideView returns and rejects null with a
 * NullPointerException. No other dependency is needed, so create() takes just the module.
 */
package ru.valvario.news.starter.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.valvario.news.starter.view.indicators_screen.IIndicatorActivityView;

public final class IndicatorActivityModule_ProvideViewFactory implements Factory<IIndicatorActivityView> {
  private final IndicatorActivityModule module;

  public IndicatorActivityModule_ProvideViewFactory(IndicatorActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IIndicatorActivityView get() {  
    // Each call asks the module again; the factory stores nothing but the module.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IIndicatorActivityView> create(IndicatorActivityModule module) {  
    return new IndicatorActivityModule_ProvideViewFactory(module);
  }
}
