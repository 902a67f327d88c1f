/*
 * Implements Dagger's MembersInjector for ServiceUpdater. Each injectMembers call takes an
 * ApiInterface from the provider and writes it into the service's package-visible field.
 */
package ru.valvario.news.starter.background;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.network.ApiInterface;

public final class ServiceUpdater_MembersInjector implements MembersInjector<ServiceUpdater> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public ServiceUpdater_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
    assert apiInterfaceProvider != null;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<ServiceUpdater> create(Provider<ApiInterface> apiInterfaceProvider) {
    return new ServiceUpdater_MembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(ServiceUpdater instance) {
    // A null instance is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiInterface = apiInterfaceProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check done in injectMembers.
   */
  public static void injectApiInterface(ServiceUpdater instance, Provider<ApiInterface> apiInterfaceProvider) {
    instance.apiInterface = apiInterfaceProvider.get();
  }
}
