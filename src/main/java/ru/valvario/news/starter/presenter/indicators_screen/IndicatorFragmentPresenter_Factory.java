/*
 * Dagger factory that builds IndicatorFragmentPresenter from a KeyIndicatorsDao and a
 * CommonNewsDataProvider. create wraps the two providers in a factory. get delegates to
 * provideInstance, which asks each provider for a value and calls the presenter constructor.
 * newIndicatorFragmentPresenter takes ready instances directly. Nothing is cached here, so every
 * get builds a new presenter.
 */
package ru.valvario.news.starter.presenter.indicators_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.database.dao.KeyIndicatorsDao;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;

public final class IndicatorFragmentPresenter_Factory implements Factory<IndicatorFragmentPresenter> {
    private final Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider;
    private final Provider<CommonNewsDataProvider> dataProvider;

    public IndicatorFragmentPresenter_Factory(
            Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider,
            Provider<CommonNewsDataProvider> dataProvider) {
        this.keyIndicatorsDaoProvider = keyIndicatorsDaoProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public IndicatorFragmentPresenter get() {
        // Each call resolves both providers again; whether they return shared objects depends on
        // their own bindings.
        return provideInstance(keyIndicatorsDaoProvider, dataProvider);
    }

    public static IndicatorFragmentPresenter provideInstance(
            Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider,
            Provider<CommonNewsDataProvider> dataProvider) {
        // The DAO provider is queried before the data provider, matching the constructor's
        // argument order.
        return new IndicatorFragmentPresenter(
                keyIndicatorsDaoProvider.get(), dataProvider.get());
    }

    public static IndicatorFragmentPresenter_Factory create(
            Provider<KeyIndicatorsDao> keyIndicatorsDaoProvider,
            Provider<CommonNewsDataProvider> dataProvider) {
        return new IndicatorFragmentPresenter_Factory(
                keyIndicatorsDaoProvider, dataProvider);
    }

    public static IndicatorFragmentPresenter newIndicatorFragmentPresenter(
            KeyIndicatorsDao keyIndicatorsDao, CommonNewsDataProvider dataProvider) {
        return new IndicatorFragmentPresenter(keyIndicatorsDao, dataProvider);
    }
}
