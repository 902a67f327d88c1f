/*
 * Gives a QuotesLargeWidget its WidgetsDataRepository. The provider passed at construction is read
 * on each injectMembers call, and the result goes through the static injectDataRepository into the
 * widget's dataRepository field.
 */
package ru.valvario.news.starter.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesLargeWidget_MembersInjector implements MembersInjector<QuotesLargeWidget> {
    private final Provider<WidgetsDataRepository> dataRepositoryProvider;

    public QuotesLargeWidget_MembersInjector(Provider<WidgetsDataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<QuotesLargeWidget> create(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        return new QuotesLargeWidget_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(QuotesLargeWidget instance) {
        // Whether several widgets end up with the same repository depends on the provider's scope,
        // since get() is called once per injection.
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    public static void injectDataRepository(QuotesLargeWidget instance,
                                            WidgetsDataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
