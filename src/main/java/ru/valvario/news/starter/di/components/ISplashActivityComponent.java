/*
 * Declares an activity-scoped splash-screen component over IReaderAppComponent and
 * SplashActivityModule, with no inject or exposed methods.
 */
package ru.valvario.news.starter.di.components;

import dagger.Component;

import ru.valvario.news.starter.di.modules.SplashActivityModule;
import ru.valvario.news.starter.di.scope.ActivityScope;

@ActivityScope
@Component(modules = SplashActivityModule.class, dependencies = IReaderAppComponent.class)
public interface ISplashActivityComponent {

}
