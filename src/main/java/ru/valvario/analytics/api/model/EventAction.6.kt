package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent
import ru.valvario.metrics.api.model.event.ViewMaterialEvent

/**
 * The key is the event name string, and it differs from the class name in several places
 * (NewsMainShown uses "mainNewsShown"), so keep each literal as written.
 */
sealed class EventAction(
    val key: String,
) : Distributable {

    data class NewsListEditorsChoiceNewsOpened(
        val index: Int,
        val categoryNick: String?,
        override val data: CtrEvent.Data,
    ) : EventAction("newsListEditorsChoiceNewsOpened"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
        "position" to index,
        "category_nick" to categoryNick
    )

    /**
     * Unlike the Opened event, this one is only RbcMetricsDistributable.
     */
    data class NewsListEditorsChoiceNewsViewed(
        val index: Int,
        val categoryNick: String?,
        override val data: CtrEvent.Data,
    ) : EventAction("newsListEditorsChoiceNewsViewed"),
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
        "position" to index,
        "category_nick" to categoryNick
    )

    data class NewsMainOpened(
        val openedFrom: String
    ) : EventAction("newsMainOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, Parameterized by
        params("from" to openedFrom) {
        /**
         * These are the expected openedFrom values, but openedFrom is a plain String, so nothing
         * rejects other values.
         */
        object Value {
            const val FromStartApp = "startApp"
            const val FromTabBarClicked = "tabBarClicked"
        }
    }

    data object NewsMainShown : EventAction("mainNewsShown"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data class NewsOpenedBrowser(
        val categoryNick: String?
    ) : EventAction("newsOpenedInBrowser"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, Parameterized
        by params("category_nick" to categoryNick)

    data class NewsOpenedNative(
        val isSubscribed: Boolean,
        val project: String,
        val id: String,
        val type: String,
        val categoryNick: String?,
        val version: String,
        override val data: ViewMaterialEvent.Data,
    ) : EventAction("newsOpenedNative"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
        "isSubscribed" to isSubscribed,
        "project" to project,
        "id" to id,
        "type" to type,
        "category_nick" to categoryNick,
        // The version value itself is used as the parameter name.
        version.to(1)
    ) {
        // For example, version = V4 adds the parameter "v4" to 1, so different versions produce
        // different parameter names rather than different values.
        object Value {
            const val V3 = "v3"
            const val V4 = "v4"
        }
    }

    /**
     * navigation and categoryNick are nullable and passed to params as they are, with no default.
     */
    data class NewsOpenedWebview(
        val categoryNick: String?,
        val project: String,
        val type: String,
        val navigation: Int?
    ) : EventAction("newsOpenedInWebview"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, Parameterized
        by params(
        "category_nick" to categoryNick,
        "project" to project,
        "type" to type,
        "navigation" to navigation
    )

    /**
     * The key reads "newsListColumnProShown", not the class name order.
     */
    data object NewsProColumnShown : EventAction("newsListColumnProShown"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    data object NewsReactionDislike : EventAction("newsItemDislikeClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    data object NewsReactionLike : EventAction("newsItemLikeClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

}
