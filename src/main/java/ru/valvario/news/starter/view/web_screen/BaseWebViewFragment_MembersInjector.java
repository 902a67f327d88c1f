/*
 * Sets the RemoteConfig and PurchasesComponent fields of a BaseWebViewFragment once it exists,
 * taking each value from its own Provider. injectMembers calls get() on both providers and passes
 * the results to the two public static setters. The PromoCodeFragment and WebNewsFragmentView
 * injectors also call these setters for the fields those fragments inherit.
 */
package ru.valvario.news.starter.view.web_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;

public final class BaseWebViewFragment_MembersInjector implements MembersInjector<BaseWebViewFragment> {
    private final Provider<RemoteConfig> remoteConfigProvider;

    private final Provider<PurchasesComponent> purchasesComponentProvider;

    public BaseWebViewFragment_MembersInjector(
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<PurchasesComponent> purchasesComponentProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.purchasesComponentProvider = purchasesComponentProvider;
    }

    public static MembersInjector<BaseWebViewFragment> create(
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<PurchasesComponent> purchasesComponentProvider) {
        return new BaseWebViewFragment_MembersInjector(remoteConfigProvider, purchasesComponentProvider);
    }

    @Override
    public void injectMembers(BaseWebViewFragment instance) {
        // Remote config is set before the purchases component, so if the second get() throws,
        // remoteConfig is already assigned and purchasesComponent keeps its old value.
        injectRemoteConfig(instance, remoteConfigProvider.get());
        injectPurchasesComponent(instance, purchasesComponentProvider.get());
    }

    public static void injectRemoteConfig(BaseWebViewFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectPurchasesComponent(BaseWebViewFragment instance, PurchasesComponent purchasesComponent) {
        instance.purchasesComponent = purchasesComponent;
    }
}
