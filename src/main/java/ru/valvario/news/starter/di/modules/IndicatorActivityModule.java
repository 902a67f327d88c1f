/*
 * Holds the indicator activity's view, passed in when the module is constructed, and exposes it as
 * a binding. The presenter binding receives that view back through Dagger and wraps it in a new
 * IndicatorActivityPresenter.
 */
package ru.valvario.news.starter.di.modules;

import dagger.Provides;

import javax.inject.Inject;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.presenter.indicators_screen.IndicatorActivityPresenter;
import ru.valvario.news.starter.view.indicators_screen.IIndicatorActivityView;

@dagger.Module
public class IndicatorActivityModule {
    public static final String    LOG_TAG = ru.valvario.news.starter.di.modules.IndicatorActivityModule.class.getCanonicalName();

    @Inject
    ReaderApp readerApp;

    private IIndicatorActivityView IndicatorActivityView;

    public IndicatorActivityModule(IIndicatorActivityView IndicatorActivityView) {
        this.IndicatorActivityView = IndicatorActivityView;
    }

    @Provides
    public IIndicatorActivityView provideView() {
        return IndicatorActivityView;
    }


    /**
     * Unscoped, so every request builds a fresh presenter around the same held view.
     */
    @Provides
    public IndicatorActivityPresenter provideIndicatorActivityPresenter(IIndicatorActivityView view) {
        return new IndicatorActivityPresenter(view);
    }



}
