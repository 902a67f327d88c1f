/*
 * Fills the presenter field of PromptActivityView under the dagger MembersInjector contract, with
 * create as its factory. Each injectMembers or injectPresenter call takes a new presenter from the
 * provider, so the provider's scope decides whether activities share one.
 */
package ru.valvario.news.starter.view.prompt_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.prompt_screen.PromptActivityPresenter;

public final class PromptActivityView_MembersInjector implements MembersInjector<PromptActivityView> {
    private final Provider<PromptActivityPresenter> presenterProvider;

    public PromptActivityView_MembersInjector(Provider<PromptActivityPresenter> presenterProvider) {
        // This null check is an assert, so it runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PromptActivityView> create (Provider<PromptActivityPresenter> presenterProvider) {
        return new PromptActivityView_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PromptActivityView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The package-private field is written directly, so this class must stay in the
            // activity's package.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(PromptActivityView instance, Provider<PromptActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
