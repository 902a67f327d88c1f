/*
 * Lets the splash screen be injected with its presenter. The view passed to the constructor is
 * offered as ISplashActivityView. Dagger feeds that view into provideSplashActivityPresenter,
 * which builds a new SplashActivityPresenter on every request.
 */
package ru.valvario.news.starter.di.modules;

import dagger.Provides;

import javax.inject.Inject;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.presenter.splash_screen.SplashActivityPresenter;
import ru.valvario.news.starter.view.splash_screen.ISplashActivityView;

@dagger.Module
public class SplashActivityModule {

    @Inject
    ReaderApp readerApp;

    private ISplashActivityView splashActivityView;

    public SplashActivityModule(ISplashActivityView splashActivityView) {
        this.splashActivityView = splashActivityView;
    }

    @Provides
    public ISplashActivityView provideView() {
        return splashActivityView;
    }

    @Provides
    SplashActivityPresenter provideSplashActivityPresenter(ISplashActivityView view) {
        return new SplashActivityPresenter(view);
    }

}
