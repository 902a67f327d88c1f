/*
 * Fills a WebNewsFragmentView with its RemoteConfig, PurchasesComponent and ShareLinkBuilder, each
 * taken from its own Provider. The first two are inherited BaseWebViewFragment fields, set by
 * reusing the static setters of BaseWebViewFragment_MembersInjector. Only the ShareLinkBuilder
 * field is written by this class, through injectShareLinkBuilder.
 */
package ru.valvario.news.starter.view.web_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder;

public final class WebNewsFragmentView_MembersInjector implements MembersInjector<WebNewsFragmentView> {
    private final Provider<RemoteConfig> remoteConfigProvider;

    private final Provider<PurchasesComponent> purchasesComponentProvider;

    private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

    public WebNewsFragmentView_MembersInjector(
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<PurchasesComponent> purchasesComponentProvider,
            Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.purchasesComponentProvider = purchasesComponentProvider;
        this.shareLinkBuilderProvider = shareLinkBuilderProvider;
    }

    public static MembersInjector<WebNewsFragmentView> create(
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<PurchasesComponent> purchasesComponentProvider,
            Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
        return new WebNewsFragmentView_MembersInjector(remoteConfigProvider, purchasesComponentProvider, shareLinkBuilderProvider);
    }

    @Override
    public void injectMembers(WebNewsFragmentView instance) {
        // The base fields are written before shareLinkBuilder, so if
        // shareLinkBuilderProvider.get() throws, the fragment keeps its new base fields and an
        // unchanged shareLinkBuilder.
        BaseWebViewFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
        BaseWebViewFragment_MembersInjector.injectPurchasesComponent(instance, purchasesComponentProvider.get());
        injectShareLinkBuilder(instance, shareLinkBuilderProvider.get());
    }

    /**
     * Assigns the given builder as is, with no null check, replacing any value the field held
     * before.
     */
    public static void injectShareLinkBuilder(WebNewsFragmentView instance,
                                              ShareLinkBuilder shareLinkBuilder) {
        instance.shareLinkBuilder = shareLinkBuilder;
    }
}
