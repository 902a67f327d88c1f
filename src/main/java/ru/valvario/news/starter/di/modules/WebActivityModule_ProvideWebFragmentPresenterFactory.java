/*
 * Wraps WebActivityModule.provideWebFragmentPresenter as a Factory; it needs only the module,
 * since that method takes no arguments and returns a newly constructed presenter each time get is
 * called.
 */
package ru.valvario.news.starter.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.valvario.news.starter.presenter.web_screen.WebFragmentPresenter;

public final class WebActivityModule_ProvideWebFragmentPresenterFactory implements Factory<WebFragmentPresenter> {
  private final WebActivityModule module;

  public WebActivityModule_ProvideWebFragmentPresenterFactory(WebActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public WebFragmentPresenter get() {  
    // Null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(module.provideWebFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebFragmentPresenter> create(WebActivityModule module) {  
    return new WebActivityModule_ProvideWebFragmentPresenterFactory(module);
  }
}
