/*
 * Supplies a NewsMediumWidget with the WidgetsDataRepository it depends on. On each injectMembers
 * call the stored provider yields a repository, and injectDataRepository assigns it to the
 * widget's dataRepository field.
 */
package ru.valvario.news.starter.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsMediumWidget_MembersInjector implements MembersInjector<NewsMediumWidget> {
    private final Provider<WidgetsDataRepository> dataRepositoryProvider;

    public NewsMediumWidget_MembersInjector(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<NewsMediumWidget> create(
            Provider<WidgetsDataRepository> dataRepositoryProvider) {
        return new NewsMediumWidget_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(NewsMediumWidget instance) {
        // get() is called once per injection, so whether widgets share one repository depends on
        // how the provider is scoped.
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    public static void injectDataRepository(NewsMediumWidget instance,
                                            WidgetsDataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
