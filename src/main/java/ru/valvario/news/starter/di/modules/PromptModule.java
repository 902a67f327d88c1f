/*
 * Holds the prompt activity's view from construction and exposes it, plus a
 * PromptActivityPresenter built from that same field.
 */
package ru.valvario.news.starter.di.modules;

import dagger.Provides;

import javax.inject.Inject;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.presenter.prompt_screen.PromptActivityPresenter;
import ru.valvario.news.starter.view.prompt_screen.IPromptActivityView;

@dagger.Module
public class PromptModule {

    @Inject
    ReaderApp readerApp;

    private IPromptActivityView promptActivityView;

    public PromptModule(IPromptActivityView promptActivityView) {
        this.promptActivityView = promptActivityView;
    }

    @Provides
    public IPromptActivityView provideView() {
        return promptActivityView;
    }


    /**
     * Reads the field directly instead of taking the view binding as a parameter, so it always
     * wraps the view given to the constructor.
     */
    @Provides
    PromptActivityPresenter providePromptActivityPresenter() {
        return new PromptActivityPresenter(promptActivityView);
    }

}
