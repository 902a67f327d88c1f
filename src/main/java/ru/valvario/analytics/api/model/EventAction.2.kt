package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable

/**
 * Each subtype passes its event name to name and picks its targets through the marker interfaces
 * it lists. Names are matched as exact strings, and their casing varies between events, so keep
 * each one exactly as written.
 */
sealed class EventAction(val name: String) : Distributable {

    /**
     * installer is reported under the key "installSource".
     */
    data class AppStartup(val installer: String) :
        EventAction("start"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("installSource" to installer)

    data object AuthStarted : EventAction("authStarted"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AuthSuccess : EventAction("authSuccess"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AuthCanceled : EventAction("authCanceled"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AuthThroughSubscriptionStarted : EventAction("authThroughSubscriptionStarted"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AuthThroughSubscriptionSuccess : EventAction("authThroughSubscriptionSuccess"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AuthThroughSubscriptionCanceled : EventAction("authThroughSubscriptionCanceled"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The parameter key is the same as the event name.
     */
    data class BodyTypeSkipped(val type: String) :
        EventAction("bodyTypeSkipped"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("bodyTypeSkipped" to type)

    data class BodyTypeUnknown(val type: String) :
        EventAction("bodyTypeUnknown"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("bodyTypeUnknown" to type)

    /**
     * Reported as "newsSettingsFiltersEditorsChoice", not under the class name.
     */
    data object CentralSwitch : EventAction("newsSettingsFiltersEditorsChoice"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * packageName may be null. It is passed to params unchanged under the key "app".
     */
    data class ContentShareLinkSent(val packageName: String?) :
        EventAction("newsShareClickedApp"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("app" to packageName)

    data class DetailTickerClicked(val detailTickerId: Int) :
        EventAction("DetailTickerClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("id" to detailTickerId)

    /**
     * The lowercase "page" in this name and in its siblings is part of the event name.
     */
    data object DetailTickerCouponPageClicked :
        EventAction("DetailTickerCouponpageClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object DetailTickerDividendsPageClicked :
        EventAction("DetailTickerDividendspageClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The type is String, so any value is accepted. Value holds the two intended values, "On" and
     * "Off".
     */
    data class DetailTickerFavoriteClicked(val favoriteStatus: String) :
        EventAction("DetailTickerSalespageFavoriteClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("is_favorite" to favoriteStatus) {

        object Value {
            const val FavoritesOn = "On"
            const val FavoritesOff = "Off"
        }
    }

    data object DetailTickerFeedbackClicked :
        EventAction("DetailTickerFeedbackClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object DetailTickerInfoPageClicked :
        EventAction("DetailTickerInfopageClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * index is reported under the key "position".
     */
    data class DetailTickerNewsListClicked(val index: Int) :
        EventAction("DetailTickerNewspageNewsListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
}
