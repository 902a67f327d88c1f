/*
 * Declares the activity-scoped web-screen component over IReaderAppComponent and
 * WebActivityModule; DaggerIWebActivityComponent implements it, and its inject sets a
 * WebFragmentView's presenter.
 */
package ru.valvario.news.starter.di.components;

import dagger.Component;

import ru.valvario.news.starter.di.modules.WebActivityModule;
import ru.valvario.news.starter.di.scope.ActivityScope;
import ru.valvario.news.starter.view.web_screen.WebFragmentView;

@ActivityScope
@Component(modules = WebActivityModule.class, dependencies = IReaderAppComponent.class)
public interface IWebActivityComponent {
    void inject(WebFragmentView view);
}
