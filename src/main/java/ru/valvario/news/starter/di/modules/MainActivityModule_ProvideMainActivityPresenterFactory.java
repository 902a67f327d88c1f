/*
 * Supplies MainActivityPresenter instances by taking the current view from the view provider and
 * passing it to the module's provider method. A null result triggers NullPointerException with the
 * given message.
 */
package ru.valvario.news.starter.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.main_screen.MainActivityPresenter;
import ru.valvario.news.starter.view.main_screen.IMainActivityView;

public final class MainActivityModule_ProvideMainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  private final MainActivityModule module;

  private final Provider<IMainActivityView> viewProvider;

  public MainActivityModule_ProvideMainActivityPresenterFactory(MainActivityModule module, Provider<IMainActivityView> viewProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainActivityPresenter get() {  
    // The factory holds no presenter, so each get call reruns the module method and returns
    // whatever object it builds.
    return Preconditions.checkNotNull(
        module.provideMainActivityPresenter(viewProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityPresenter> create(MainActivityModule module, Provider<IMainActivityView> viewProvider) {  
      return new MainActivityModule_ProvideMainActivityPresenterFactory(module, viewProvider);
  }
}
