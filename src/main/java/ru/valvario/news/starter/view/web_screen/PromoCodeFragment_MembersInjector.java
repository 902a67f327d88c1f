/*
 * Fills the three injected fields of a PromoCodeFragment from three Providers. The two fields it
 * inherits from BaseWebViewFragment are set through the static setters of
 * BaseWebViewFragment_MembersInjector. Only AuthStorage is set here, so a change to how the base
 * fields are set needs no change in this file.
 */
package ru.valvario.news.starter.view.web_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.auth.AuthStorage;

public final class PromoCodeFragment_MembersInjector implements MembersInjector<PromoCodeFragment> {
    private final Provider<RemoteConfig> remoteConfigProvider;

    private final Provider<PurchasesComponent> purchasesComponentProvider;

    private final Provider<AuthStorage> authStorageProvider;

    public PromoCodeFragment_MembersInjector(
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<PurchasesComponent> purchasesComponentProvider,
            Provider<AuthStorage> authStorageProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.purchasesComponentProvider = purchasesComponentProvider;
        this.authStorageProvider = authStorageProvider;
    }

    public static MembersInjector<PromoCodeFragment> create(
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<PurchasesComponent> purchasesComponentProvider,
            Provider<AuthStorage> authStorageProvider) {
        return new PromoCodeFragment_MembersInjector(remoteConfigProvider, purchasesComponentProvider, authStorageProvider);
    }

    @Override
    public void injectMembers(PromoCodeFragment instance) {
        // Passing a PromoCodeFragment to the base setters requires it to be a BaseWebViewFragment.
        // The gets run in the written order, so a failure in a later provider leaves the earlier
        // fields already set.
        BaseWebViewFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
        BaseWebViewFragment_MembersInjector.injectPurchasesComponent(instance, purchasesComponentProvider.get());
        injectAuthStorage(instance, authStorageProvider.get());
    }

    /**
     * Public and static, so callers can assign the field directly with any AuthStorage, null
     * included, with no check.
     */
    public static void injectAuthStorage(PromoCodeFragment instance, AuthStorage authStorage) {
        instance.authStorage = authStorage;
    }
}
