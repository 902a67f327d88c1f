/*
 * Dagger members injector for PromptFragmentView_2. injectMembers takes an ApiInterface from the
 * provider and writes it into the fragment's package-private field. injectApiInterface does the
 * same for a caller that already holds a fragment and a provider.
 */
package ru.valvario.news.starter.view.prompt_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.network.ApiInterface;

public final class PromptFragmentView_2_MembersInjector implements MembersInjector<PromptFragmentView_2> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    public PromptFragmentView_2_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        // Java assert runs only when assertions are enabled; otherwise a null provider is accepted
        // here and fails later at get().
        assert apiInterfaceProvider != null;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<PromptFragmentView_2> create(Provider<ApiInterface> apiInterfaceProvider) {
        return new PromptFragmentView_2_MembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(PromptFragmentView_2 instance) {
        // Throws NullPointerException for a null target instead of using the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiInterface = this.apiInterfaceProvider.get();
        }
    }

    public static void injectApiInterface(PromptFragmentView_2 instance, Provider<ApiInterface> apiInterfaceProvider) {
        // This method has no null check on instance, so a null target fails with
        // NullPointerException on the field write.
        instance.apiInterface = apiInterfaceProvider.get();
    }
}
