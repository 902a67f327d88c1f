/*
 * Fills the dataRepository field of a QuotesAndNewsLargeWidget from a Provider of
 * WidgetsDataRepository. The constructor and create() only store the provider. No repository is
 * requested until injectMembers runs, and then injectDataRepository does the assignment.
 */
package ru.valvario.news.starter.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesAndNewsLargeWidget_MembersInjector implements MembersInjector<QuotesAndNewsLargeWidget> {
    private final Provider<WidgetsDataRepository> dataRepositoryProvider;

    public QuotesAndNewsLargeWidget_MembersInjector(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<QuotesAndNewsLargeWidget> create(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        return new QuotesAndNewsLargeWidget_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(QuotesAndNewsLargeWidget instance) {
        // Each call requests a repository again, so injecting the same widget twice replaces the
        // first one.
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    public static void injectDataRepository(QuotesAndNewsLargeWidget instance,
                                            WidgetsDataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
