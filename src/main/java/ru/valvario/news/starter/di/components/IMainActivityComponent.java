/*
 * Declares the activity-scoped main-screen component, built on IReaderAppComponent with
 * MainActivityModule's bindings. It has one inject method for the phone strip fragment view and
 * one for the tablet variant.
 */
package ru.valvario.news.starter.di.components;

import dagger.Component;

import ru.valvario.news.starter.di.modules.MainActivityModule;
import ru.valvario.news.starter.di.scope.ActivityScope;
import ru.valvario.news.starter.view.main_screen.MainStripFragmentView;
import ru.valvario.news.starter.view.main_screen.MainStripFragmentViewTablet;

@ActivityScope
@Component(modules = MainActivityModule.class, dependencies = IReaderAppComponent.class)
public interface IMainActivityComponent {
    void inject(MainStripFragmentView view);

    void inject(MainStripFragmentViewTablet view);

}
