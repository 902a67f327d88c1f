/*
 * Declares the singleton application component, built from the ReaderAppComponent module, which
 * injects the fields of the ReaderApp instance.
 */
package ru.valvario.news.starter.di.components;

import dagger.Component;

import javax.inject.Singleton;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.di.modules.ReaderAppComponent;

@Singleton
@Component(modules = ReaderAppComponent.class)
public interface IReaderAppComponent {
    void inject(ReaderApp app);
}
