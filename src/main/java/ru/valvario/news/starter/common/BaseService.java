/*
 * Base for app services: onCreate calls the superclass, then hands the application's component to
 * each subclass's setupComponent.
 */
package ru.valvario.news.starter.common;

import android.app.Service;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.di.components.IReaderAppComponent;

public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        setupComponent(ReaderApp.get(this).getAppComponent());
    }

    protected abstract void setupComponent(IReaderAppComponent appComponent);

}
