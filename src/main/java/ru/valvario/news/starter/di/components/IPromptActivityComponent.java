/*
 * Declares the activity-scoped Dagger component for the prompt screen, which depends on
 * IReaderAppComponent, uses PromptModule and injects a PromptActivityView.
 */
package ru.valvario.news.starter.di.components;

import dagger.Component;

import ru.valvario.news.starter.di.modules.PromptModule;
import ru.valvario.news.starter.di.scope.ActivityScope;
import ru.valvario.news.starter.view.prompt_screen.PromptActivityView;

@ActivityScope
@Component(modules = PromptModule.class, dependencies = IReaderAppComponent.class)
public interface IPromptActivityComponent {
    void inject(PromptActivityView view);

}
