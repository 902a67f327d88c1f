/*
 * Fills the presenter field of MainStripFragmentViewTablet under the dagger MembersInjector
 * contract, with create as its factory. Each call to injectMembers or injectPresenter takes a new
 * value from the provider, so the provider's scope decides whether fragments share one presenter.
 */
package ru.valvario.news.starter.view.main_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.main_screen.IStripFragmentPresenter;

public final class MainStripFragmentViewTablet_MembersInjector implements MembersInjector<MainStripFragmentViewTablet> {
    private final Provider<IStripFragmentPresenter> presenterProvider;

    public MainStripFragmentViewTablet_MembersInjector(Provider<IStripFragmentPresenter> presenterProvider) {
        // This null check is an assert, so it runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainStripFragmentViewTablet> create(Provider<IStripFragmentPresenter> presenterProvider) {
        return new MainStripFragmentViewTablet_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainStripFragmentViewTablet instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The package-private field is written directly, which is why this class has to live
            // in the fragment's package.
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static form does not check instance for null.
     */
    public static void injectPresenter(MainStripFragmentViewTablet instance, Provider<IStripFragmentPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
