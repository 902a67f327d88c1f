/*
 * Fills the apiInterface field of StripFragmentPresenterTablet from a stored Provider: the
 * constructor or create keeps the provider, and each injection call asks it for an instance with
 * get() and writes that to the presenter's field.
 */
package ru.valvario.news.starter.presenter.main_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.network.ApiInterface;

public final class StripFragmentPresenterTablet_MembersInjector implements MembersInjector<StripFragmentPresenterTablet> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    public StripFragmentPresenterTablet_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is kept and
        // fails at the first get().
        assert apiInterfaceProvider != null;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<StripFragmentPresenterTablet> create(Provider<ApiInterface> apiInterfaceProvider) {
        return new StripFragmentPresenterTablet_MembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(StripFragmentPresenterTablet instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiInterface = apiInterfaceProvider.get();
    }

    /**
     * Unlike injectMembers, this has no null check, so a null instance throws only after get() has
     * already run.
     */
    public static void injectApiInterface(StripFragmentPresenterTablet instance, Provider<ApiInterface> apiInterfaceProvider) {
        instance.apiInterface = apiInterfaceProvider.get();
    }
}
