/*
 * Dagger members injector for PromptWidgetActivityView. injectMembers takes a presenter from the
 * provider and writes it into the activity's package-private field. The static injectPresenter
 * does the same for a supplied activity and provider.
 */
package ru.valvario.news.starter.view.prompt_widget_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.presenter.prompt_widget_screen.PromptWidgetActivityPresenter;

public final class PromptWidgetActivityView_MembersInjector implements MembersInjector<PromptWidgetActivityView> {
    private final Provider<PromptWidgetActivityPresenter> presenterProvider;

    public PromptWidgetActivityView_MembersInjector(Provider<PromptWidgetActivityPresenter> presenterProvider) {
        // Java assert checks only when assertions are enabled; otherwise a null provider is stored
        // and fails at the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PromptWidgetActivityView> create(Provider<PromptWidgetActivityPresenter> presenterProvider) {
        return new PromptWidgetActivityView_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PromptWidgetActivityView instance) {
        // Throws NullPointerException for a null target instead of using the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() runs on every injection, so a recreated activity gets whatever the provider's
            // binding yields, whether new or shared.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(PromptWidgetActivityView instance, Provider<PromptWidgetActivityPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
