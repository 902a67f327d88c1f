/*
 * Chooses the ad units a material screen gets from remote config. There are none when advertising
 * is off or the subscription is active; otherwise it takes the units of the configured banner
 * system for phone or tablet. Every call reads the config, the subscription and the form factor
 * afresh.
 */
package ru.valvario.material.data

import android.content.Context
import ru.valvario.core.utils.isTablet
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.BaseAdUnit
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.isActive

/**
 * The ad units a material screen shows, one per material position, as remote config sets them
 * for this device's form factor and banner system.
 */
class AdsRepository(
    private val context: Context,
    private val remoteConfig: RemoteConfig,
    private val subscriptionInteractor: SubscriptionInteractor,
) {

    fun availableAds(): List<BaseAdUnit> {
        // Subscribers with an active subscription get no ads even when advertising is enabled
        // remotely.
        if (!remoteConfig.advActive || subscriptionInteractor.subscription.isActive()) return emptyList()
        val isTablet = context.isTablet()
        // The system name is matched exactly; any value other than dfp or adfox, an empty one for
        // example, yields no ads.
        return when (remoteConfig.advBannerSystem) {
            "dfp" -> {
                // On a tablet with a top unit and delimiters d1, d2 the result is [top, d1, d2];
                // with no top unit, [d1, d2].
                val top = if (isTablet) remoteConfig.advNewsItemTopTablet else remoteConfig.advNewsItemTopPhone
                val delimiters = if (isTablet) {
                    remoteConfig.advNewsItemDelimiterTablet
                } else {
                    remoteConfig.advNewsItemDelimiterPhone
                }
                // The top unit, when configured, goes first, so the first material gets it.
                listOfNotNull(top) + delimiters
            }
            "adfox" -> remoteConfig.adfoxUnitsList.filter { it.isForTablet == isTablet }
            else -> emptyList()
        }
    }
}
