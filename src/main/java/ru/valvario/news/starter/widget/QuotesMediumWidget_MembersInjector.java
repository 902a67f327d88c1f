/*
 * Supplies the WidgetsDataRepository of a QuotesMediumWidget. injectMembers takes one value from
 * the stored provider and passes it to injectDataRepository, a public static setter that writes
 * the widget's dataRepository field directly.
 */
package ru.valvario.news.starter.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesMediumWidget_MembersInjector implements MembersInjector<QuotesMediumWidget> {
    private final Provider<WidgetsDataRepository> dataRepositoryProvider;

    public QuotesMediumWidget_MembersInjector(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<QuotesMediumWidget> create(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        return new QuotesMediumWidget_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(QuotesMediumWidget instance) {
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    /**
     * The given repository replaces any earlier one, and a null argument is stored as is.
     */
    public static void injectDataRepository(QuotesMediumWidget instance,
                                            WidgetsDataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
