/*
 * Produces a WebActivityPresenter by passing the view from viewProvider to
 * WebActivityModule.provideWebActivityPresenter. Since that method builds its presenter with new,
 * each get call yields a separate presenter bound to the current view.
 */
package ru.valvario.news.starter.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.web_screen.WebActivityPresenter;
import ru.valvario.news.starter.view.web_screen.IWebActivityView;

public final class WebActivityModule_ProvideWebActivityPresenterFactory implements Factory<WebActivityPresenter> {
  private final WebActivityModule module;
  private final Provider<IWebActivityView> viewProvider;

  public WebActivityModule_ProvideWebActivityPresenterFactory(WebActivityModule module, Provider<IWebActivityView> viewProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebActivityPresenter get() {  
    // The view is fetched before the module method runs; a null result turns into a
    // NullPointerException with this message rather than reaching callers.
    return Preconditions.checkNotNull(module.provideWebActivityPresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebActivityPresenter> create(WebActivityModule module, Provider<IWebActivityView> viewProvider) {  
    return new WebActivityModule_ProvideWebActivityPresenterFactory(module, viewProvider);
  }
}
