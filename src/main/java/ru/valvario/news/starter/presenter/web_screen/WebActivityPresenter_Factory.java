/*
 * Supplies WebActivityPresenter instances, taking a fresh view from the stored provider each time
 * get is called.
 */
package ru.valvario.news.starter.presenter.web_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.view.web_screen.IWebActivityView;

public final class WebActivityPresenter_Factory implements Factory<WebActivityPresenter> {
  private final Provider<IWebActivityView> viewProvider;

  public WebActivityPresenter_Factory(Provider<IWebActivityView> viewProvider) {  
    // Checked only when assertions are enabled at runtime.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebActivityPresenter get() {  
    return new WebActivityPresenter(viewProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<WebActivityPresenter> create(Provider<IWebActivityView> viewProvider) {  
    return new WebActivityPresenter_Factory(viewProvider);
  }
}
