/*
 * Gives an ExchangeRatesWidget its IndicatorUpdater and its WorkManager, each drawn from a
 * Provider when injectMembers runs. The two static setters write the fields directly and can also
 * be called on their own, without the providers.
 */
package ru.valvario.news.starter.widget;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.background.IndicatorUpdater;

public final class ExchangeRatesWidget_MembersInjector implements MembersInjector<ExchangeRatesWidget> {
    private final Provider<IndicatorUpdater> indicatorUpdaterProvider;

    private final Provider<WorkManager> workManagerProvider;

    public ExchangeRatesWidget_MembersInjector(
            Provider<IndicatorUpdater> indicatorUpdaterProvider,
            Provider<WorkManager> workManagerProvider) {
        this.indicatorUpdaterProvider = indicatorUpdaterProvider;
        this.workManagerProvider = workManagerProvider;
    }

    public static MembersInjector<ExchangeRatesWidget> create(
            Provider<IndicatorUpdater> indicatorUpdaterProvider,
            Provider<WorkManager> workManagerProvider) {
        return new ExchangeRatesWidget_MembersInjector(indicatorUpdaterProvider, workManagerProvider);
    }

    @Override
    public void injectMembers(ExchangeRatesWidget instance) {
        // The updater is fetched and assigned before the WorkManager, so a failing
        // workManagerProvider.get() leaves indicatorUpdater set and workManager unchanged.
        injectIndicatorUpdater(instance, indicatorUpdaterProvider.get());
        injectWorkManager(instance, workManagerProvider.get());
    }

    public static void injectIndicatorUpdater(ExchangeRatesWidget instance,
                                              IndicatorUpdater indicatorUpdater) {
        instance.indicatorUpdater = indicatorUpdater;
    }

    /**
     * Each call overwrites the field, so injecting the same widget twice keeps only the last
     * WorkManager.
     */
    public static void injectWorkManager(ExchangeRatesWidget instance, WorkManager workManager) {
        instance.workManager = workManager;
    }
}
