/*
 * Fills the presenter field of MainStripFragmentView under the dagger MembersInjector contract,
 * with create as its factory. Each call to injectMembers or injectPresenter pulls a new value from
 * the provider, so the provider's scope decides whether views share one presenter.
 */
package ru.valvario.news.starter.view.main_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.main_screen.IStripFragmentPresenter;

public final class MainStripFragmentView_MembersInjector implements MembersInjector<MainStripFragmentView> {
    private final Provider<IStripFragmentPresenter> presenterProvider;

    public MainStripFragmentView_MembersInjector(Provider<IStripFragmentPresenter> presenterProvider) {
        // This null check is an assert, so it runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainStripFragmentView> create(Provider<IStripFragmentPresenter> presenterProvider) {
        return new MainStripFragmentView_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainStripFragmentView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The package-private field is written directly, which needs this class to sit in the
            // view's package.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(MainStripFragmentView instance, Provider<IStripFragmentPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
