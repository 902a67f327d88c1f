/*
 * Injects the single WidgetsDataRepository that a QuotesAndNewsSmallWidget needs. create() and the
 * constructor both just keep the provider. injectMembers fetches one repository from it, and
 * injectDataRepository stores it in the widget's dataRepository field.
 */
package ru.valvario.news.starter.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesAndNewsSmallWidget_MembersInjector implements MembersInjector<QuotesAndNewsSmallWidget> {
    private final Provider<WidgetsDataRepository> dataRepositoryProvider;

    public QuotesAndNewsSmallWidget_MembersInjector(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<QuotesAndNewsSmallWidget> create(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        return new QuotesAndNewsSmallWidget_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(QuotesAndNewsSmallWidget instance) {
        // If the provider's get() throws, the exception leaves injectMembers and the field keeps
        // its previous value.
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    public static void injectDataRepository(QuotesAndNewsSmallWidget instance,
                                            WidgetsDataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
