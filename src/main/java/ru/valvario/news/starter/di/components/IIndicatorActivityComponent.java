/*
 * Declares the activity-scoped Dagger component for the indicator screen, which builds on
 * IReaderAppComponent, takes bindings from IndicatorActivityModule and injects an
 * IndicatorActivityView.
 */
package ru.valvario.news.starter.di.components;

import dagger.Component;

import ru.valvario.news.starter.di.modules.IndicatorActivityModule;
import ru.valvario.news.starter.di.scope.ActivityScope;
import ru.valvario.news.starter.view.indicators_screen.IndicatorActivityView;

@ActivityScope
@Component(modules = IndicatorActivityModule.class, dependencies = IReaderAppComponent.class)
public interface IIndicatorActivityComponent {
    void inject(IndicatorActivityView view);

}
