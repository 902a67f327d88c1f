/*
 * Dagger module that stores the ReaderApp given at construction and provides it as the
 * singleton-scoped Application binding for any component that installs it.
 */
package ru.valvario.news.starter.di.modules;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

import ru.valvario.news.starter.app.ReaderApp;

@dagger.Module
public class ReaderAppComponent {
    private final ReaderApp app;

    public ReaderAppComponent(ReaderApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return app;
    }
}
