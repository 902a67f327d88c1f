/*
 * Implements the web-screen component through one chain. The builder collects a WebActivityModule
 * and an IReaderAppComponent, and build throws IllegalStateException if either is missing. The
 * private constructor then calls initialize once. initialize wraps the module in a presenter
 * factory and hands that factory to the WebFragmentView members injector. Each later inject call
 * asks the factory for a WebFragmentPresenter and sets it on the view. Both fields are assigned
 * only in initialize and read only by inject.
 */
package ru.valvario.news.starter.di.components;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.di.modules.WebActivityModule;
import ru.valvario.news.starter.di.modules.WebActivityModule_ProvideWebFragmentPresenterFactory;
import ru.valvario.news.starter.presenter.web_screen.WebFragmentPresenter;
import ru.valvario.news.starter.view.web_screen.WebFragmentView;
import ru.valvario.news.starter.view.web_screen.WebFragmentView_MembersInjector;

public final class DaggerIWebActivityComponent implements IWebActivityComponent {
  private MembersInjector<WebFragmentView> webFragmentViewMembersInjector;

  private Provider<WebFragmentPresenter> provideWebFragmentPresenterProvider;

  private DaggerIWebActivityComponent(Builder builder) {  
    assert builder != null;
    // initialize must run here, before any inject call, because inject dereferences the injector
    // field that initialize sets.
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideWebFragmentPresenterProvider = WebActivityModule_ProvideWebFragmentPresenterFactory.create(builder.webActivityModule);
    // Built after the provider on the line above because the injector takes that provider as its
    // source of presenters.
    this.webFragmentViewMembersInjector = WebFragmentView_MembersInjector.create(provideWebFragmentPresenterProvider);
  }

  @Override
  public void inject(WebFragmentView view) {
    webFragmentViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private WebActivityModule webActivityModule;
    private IReaderAppComponent iReaderAppComponent;
  
    private Builder() {  
    }
  
    public IWebActivityComponent build() {
      if (webActivityModule == null) {
        throw new IllegalStateException(WebActivityModule.class.getCanonicalName() + " must be set");
      }
      if (iReaderAppComponent == null) {
        throw new IllegalStateException(IReaderAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIWebActivityComponent(this);
    }
  
    public Builder webActivityModule(WebActivityModule webActivityModule) {
      this.webActivityModule = Preconditions.checkNotNull(webActivityModule);
      return this;
    }
  
    public Builder iReaderAppComponent(IReaderAppComponent iReaderAppComponent) {
      this.iReaderAppComponent = Preconditions.checkNotNull(iReaderAppComponent);
      return this;
    }
  }
}
