/*
 * Injects a NewsSmallWidget's dataRepository field. The constructor keeps one Provider of
 * WidgetsDataRepository. injectMembers takes a value from it and hands it to the public static
 * injectDataRepository, which can also be called alone to set the field.
 */
package ru.valvario.news.starter.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSmallWidget_MembersInjector implements MembersInjector<NewsSmallWidget> {
    private final Provider<WidgetsDataRepository> dataRepositoryProvider;

    public NewsSmallWidget_MembersInjector(Provider<WidgetsDataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<NewsSmallWidget> create(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        return new NewsSmallWidget_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(NewsSmallWidget instance) {
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    public static void injectDataRepository(NewsSmallWidget instance,
                                            WidgetsDataRepository dataRepository) {
        // A null repository is stored as given, since nothing here rejects it.
        instance.dataRepository = dataRepository;
    }
}
