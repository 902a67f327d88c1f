/*
 * Sets the dataRepository field of a QuotesSmallWidget. The constructor keeps a Provider of
 * WidgetsDataRepository. Each injectMembers call obtains a repository from it and assigns it
 * through the static injectDataRepository.
 */
package ru.valvario.news.starter.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesSmallWidget_MembersInjector implements MembersInjector<QuotesSmallWidget> {
    private final Provider<WidgetsDataRepository> dataRepositoryProvider;

    public QuotesSmallWidget_MembersInjector(Provider<WidgetsDataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<QuotesSmallWidget> create(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        return new QuotesSmallWidget_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(QuotesSmallWidget instance) {
        // A failing get() stops injection before any assignment, so the widget keeps whatever
        // dataRepository it already had.
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    public static void injectDataRepository(QuotesSmallWidget instance,
                                            WidgetsDataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
