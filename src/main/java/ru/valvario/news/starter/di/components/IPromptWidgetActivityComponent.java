/*
 * Declares the activity-scoped Dagger component for the prompt widget screen, which depends on
 * IReaderAppComponent, draws on PromptWidgetModule and injects a PromptWidgetActivityView.
 */
package ru.valvario.news.starter.di.components;

import dagger.Component;

import ru.valvario.news.starter.di.modules.PromptWidgetModule;
import ru.valvario.news.starter.di.scope.ActivityScope;
import ru.valvario.news.starter.view.prompt_widget_screen.PromptWidgetActivityView;

@ActivityScope
@Component(modules = PromptWidgetModule.class, dependencies = IReaderAppComponent.class)
public interface IPromptWidgetActivityComponent {
    void inject(PromptWidgetActivityView view);

}
