package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable

/**
 * Base of the analytics events; each event carries the key it is reported under.
 */
sealed class EventAction(val key: String) : Distributable {

    /**
     * The key starts lowercase, unlike most keys here; the key string, not the class name, is what
     * gets reported.
     */
    data class ActivityOpened(val componentName: String) : EventAction("activityOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("componentName" to componentName)

    /**
     * Parameterless events are data objects, so every report of one is the same instance with only
     * its key.
     */
    data object AllTickersBondClicked : EventAction("AllTickersBondClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * The list index is sent under "position", as in the other list-click events. The parameter
     * map is built from the constructor value when the event is created.
     */
    data class AllTickersBondListClicked(val index: Int) :
        EventAction("AllTickersBondListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    data object AllTickersCloseClicked : EventAction("AllTickersCloseClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    data object AllTickersCurrencyClicked : EventAction("AllTickersCurrencyClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    data class AllTickersCurrencyListClicked(val index: Int) :
        EventAction("AllTickersCurrencyListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    data object AllTickersFavoriteClicked : EventAction("AllTickersFavoriteClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    data class AllTickersFavoriteListClicked(val index: Int) :
        EventAction("AllTickersFavoriteListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    data object AllTickersGoodsClicked : EventAction("AllTickersGoodsClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    data class AllTickersGoodsListClicked(val index: Int) :
        EventAction("AllTickersGoodsListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    data object AllTickersLastSearchedClearButtonClicked :
        EventAction("AllTickersLastSearchedClearButtonClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AllTickersSearchClicked : EventAction("AllTickersSearchClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    data class AllTickersSearchTickersListClicked(val index: Int) :
        EventAction("AllTickersSearchTickersListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    data object AllTickersStockClicked : EventAction("AllTickersStockClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    data class AllTickersStockListClicked(val index: Int) :
        EventAction("AllTickersStockListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    /**
     * The reported key ("AnnounceTechBannersClicked") and parameter name ("banners_id") are the
     * strings sent; they differ from the class and property names, and renaming the class leaves
     * them unchanged.
     */
    data class AnnounceTechBannerClicked(val bannerId: String) :
        EventAction("AnnounceTechBannersClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("banners_id" to bannerId)

    /**
     * A null package name is reported as "unknown", so the "app" parameter is always present and
     * never null.
     */
    data class AppShareLinkSent(val packageName: String?) : EventAction("shareAppClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("app" to (packageName ?: "unknown"))
}
