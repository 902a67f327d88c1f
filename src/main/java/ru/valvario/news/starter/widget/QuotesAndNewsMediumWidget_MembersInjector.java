/*
 * Sets a QuotesAndNewsMediumWidget's WidgetsDataRepository. The provider held since construction
 * is asked for a repository each time injectMembers runs, and the static injectDataRepository
 * writes it into the widget's dataRepository field.
 */
package ru.valvario.news.starter.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesAndNewsMediumWidget_MembersInjector implements MembersInjector<QuotesAndNewsMediumWidget> {
    private final Provider<WidgetsDataRepository> dataRepositoryProvider;

    public QuotesAndNewsMediumWidget_MembersInjector(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<QuotesAndNewsMediumWidget> create(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        return new QuotesAndNewsMediumWidget_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(QuotesAndNewsMediumWidget instance) {
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    /**
     * Public and static, so the field can be set with any repository without this injector's
     * provider; null is not rejected.
     */
    public static void injectDataRepository(QuotesAndNewsMediumWidget instance,
                                            WidgetsDataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
