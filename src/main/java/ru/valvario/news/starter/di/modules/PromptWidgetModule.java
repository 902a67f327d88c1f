/*
 * Keeps the prompt-widget activity's view from construction and binds it as
 * IPromptWidgetActivityView. Each time the presenter binding is requested, it wraps that same
 * field in a new PromptWidgetActivityPresenter.
 */
package ru.valvario.news.starter.di.modules;

import dagger.Provides;

import javax.inject.Inject;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.presenter.prompt_widget_screen.PromptWidgetActivityPresenter;
import ru.valvario.news.starter.view.prompt_widget_screen.IPromptWidgetActivityView;

@dagger.Module
public class PromptWidgetModule {

    @Inject
    ReaderApp readerApp;

    private IPromptWidgetActivityView promptActivityView;

    public PromptWidgetModule(IPromptWidgetActivityView promptActivityView) {
        this.promptActivityView = promptActivityView;
    }

    @Provides
    public IPromptWidgetActivityView provideView() {
        return promptActivityView;
    }


    /**
     * Package-private, which Dagger accepts because its factory sits in the same package.
     */
    @Provides
    PromptWidgetActivityPresenter providePromptActivityPresenter() {
        return new PromptWidgetActivityPresenter(promptActivityView);
    }

}
