/*
 * Gives a NewsLargeWidget its WidgetsDataRepository, its single injected dependency. injectMembers
 * asks the provider for a repository on every call and passes it to the static
 * injectDataRepository, which writes the widget's dataRepository field directly.
 */
package ru.valvario.news.starter.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsLargeWidget_MembersInjector implements MembersInjector<NewsLargeWidget> {
    private final Provider<WidgetsDataRepository> dataRepositoryProvider;

    public NewsLargeWidget_MembersInjector(Provider<WidgetsDataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<NewsLargeWidget> create(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        return new NewsLargeWidget_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(NewsLargeWidget instance) {
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    /**
     * Overwrites any earlier value and does no null check.
     */
    public static void injectDataRepository(NewsLargeWidget instance,
                                            WidgetsDataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
