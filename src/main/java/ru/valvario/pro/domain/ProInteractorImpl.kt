/*
 * Decides whether pro features are on by picking one of two remote config flags depending on
 * whether a subscription exists, and recomputes that each time the subscription flow emits.
 */
package ru.valvario.pro.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.valvario.pro.api.domain.ProInteractor
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor

/**
 * Реализация [ProInteractor]
 *
 * @param remoteConfig - конфиг
 * @param subscriptionInteractor - интерактор подписки (подписка null, если не куплена)
 */
class ProInteractorImpl(
    private val remoteConfig: RemoteConfig,
    private val subscriptionInteractor: SubscriptionInteractor,
) : ProInteractor {

    override val isProEnabled: Boolean
        get() = if (subscriptionInteractor.subscription == null) {
            remoteConfig.proFeaturesWithoutSubscriptionEnabled
        } else {
            remoteConfig.proFeaturesWithSubscriptionEnabled
        }

    /**
     * The emitted value is ignored; each emission re-reads the subscription property and config.
     */
    override val isProEnabledFlow: Flow<Boolean> =
        subscriptionInteractor.subscriptionFlow.map { isProEnabled }
}
