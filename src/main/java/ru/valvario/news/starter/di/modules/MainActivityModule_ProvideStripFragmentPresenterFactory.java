/*
 * Supplies the IStripFragmentPresenter by asking the module each time get is called. The
 * tablet-or-phone flag fixed when the module was built therefore decides the concrete type. A null
 * result throws NullPointerException.
 */
package ru.valvario.news.starter.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.valvario.news.starter.presenter.main_screen.IStripFragmentPresenter;

public final class MainActivityModule_ProvideStripFragmentPresenterFactory implements Factory<IStripFragmentPresenter> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideStripFragmentPresenterFactory(MainActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IStripFragmentPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideStripFragmentPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStripFragmentPresenter> create(MainActivityModule module) {  
      return new MainActivityModule_ProvideStripFragmentPresenterFactory(module);
  }
}
