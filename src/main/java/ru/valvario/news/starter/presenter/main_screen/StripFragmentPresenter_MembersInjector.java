/*
 * Fills the apiInterface field of StripFragmentPresenter from a Provider, either through
 * injectMembers with the provider stored at construction or through the static injectApiInterface
 * with a provider passed in.
 */
package ru.valvario.news.starter.presenter.main_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.network.ApiInterface;

public final class StripFragmentPresenter_MembersInjector implements MembersInjector<StripFragmentPresenter> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    public StripFragmentPresenter_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        assert apiInterfaceProvider != null;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<StripFragmentPresenter> create(Provider<ApiInterface> apiInterfaceProvider) {
        return new StripFragmentPresenter_MembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(StripFragmentPresenter instance) {
        // Because the check comes before get(), a null target never makes the provider build an
        // ApiInterface.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiInterface = apiInterfaceProvider.get();
    }

    /**
     * Each call asks the given provider anew, so whether two presenters share one ApiInterface
     * depends on that provider.
     */
    public static void injectApiInterface(StripFragmentPresenter instance, Provider<ApiInterface> apiInterfaceProvider) {
        instance.apiInterface = apiInterfaceProvider.get();
    }
}
