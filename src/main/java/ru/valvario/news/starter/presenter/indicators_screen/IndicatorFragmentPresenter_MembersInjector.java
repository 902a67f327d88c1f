/*
 * Writes an ApiInterface into the apiInterface field of an existing IndicatorFragmentPresenter.
 * The Provider is held from construction and queried on each injection, so repeated injection into
 * the same object overwrites the field with whatever get returns then.
 */
package ru.valvario.news.starter.presenter.indicators_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.network.ApiInterface;

public final class IndicatorFragmentPresenter_MembersInjector implements MembersInjector<IndicatorFragmentPresenter> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public IndicatorFragmentPresenter_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {  
    assert apiInterfaceProvider != null;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<IndicatorFragmentPresenter> create(Provider<ApiInterface> apiInterfaceProvider) {  
      return new IndicatorFragmentPresenter_MembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(IndicatorFragmentPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInterface = apiInterfaceProvider.get();
  }

  /**
   * Static variant taking its own Provider; it performs the same write with no null check on
   * instance, so a null instance fails at the field write.
   */
  public static void injectApiInterface(IndicatorFragmentPresenter instance, Provider<ApiInterface> apiInterfaceProvider) {  
    instance.apiInterface = apiInterfaceProvider.get();
  }
}
