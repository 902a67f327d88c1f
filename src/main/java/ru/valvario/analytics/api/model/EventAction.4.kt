package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent

/**
 * Each subtype picks its sinks through the Distributable markers it implements. The string passed
 * here is the event name that is sent, and it does not have to match the Kotlin type name.
 */
sealed class EventAction(override val name: String) : Distributable {

    data object InterestsOpenSettings : EventAction("newsListSettings"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * The delegate expression runs once, at construction. Because nick is a val, the params always
     * match the property.
     */
    data class InterestsSubscribed(val nick: String) : EventAction(
            name = "interestsSubscribed"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("nick" to nick)

    data class InterestsUnsubscribed(val nick: String) : EventAction(
            name = "interestsUnsubscribed"
    ),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("nick" to nick)

    data object LogoutStarted : EventAction("logoutStarted"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    data object LogoutSuccess : EventAction("logoutSuccess"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * Param keys differ from the property names: index is sent as "position" and categoryNick as
     * "category_nick". categoryNick may be null.
     */
    data class MainNewsItemOpened(val index: Int,
                                  val categoryNick: String?,
                                  override val data: CtrEvent.Data
    ) : EventAction(
            name = "mainNewsItemOpened"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            EventDataAware,
            Parameterized by params("position" to index, "category_nick" to categoryNick)

    /**
     * Views go only to RbcMetricsDistributable, while MainNewsItemOpened also goes to Firebase and
     * Yandex.
     */
    data class MainNewsItemViewed(val index: Int,
                                  val categoryNick: String?,
                                  override val data: CtrEvent.Data
    ) : EventAction(
            name = "mainNewsItemViewed"
    ),
            RbcMetricsDistributable,
            EventDataAware,
            Parameterized by params("position" to index, "category_nick" to categoryNick)

    data object MainSwitch : EventAction("newsSettingsFiltersMainAndEditorsChoice"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * The event name is spelled "MainTickersClicked", capitalised and plural, unlike the other
     * names. Queries must match it exactly.
     */
    data object MainTickerClicked : EventAction("MainTickersClicked"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * The whole response body is sent as "body", and nothing here limits its length.
     */
    data class NetworkUnknownError(val responseBody: String)
        : EventAction(
            name = "networkUnknownError"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("body" to responseBody)

    /**
     * The param key is "proChannel", not the property name.
     */
    data class NewsBlockChannelClicked(val channelNick: String)
        : EventAction(
            name = "newsProNavigationChannelClicked"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("proChannel" to channelNick)

    data object NewsBlockDownloadableClicked : EventAction("newsItemDownloadableClicked"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    data object NewsBlockInvestNoteClicked : EventAction("newsItemProInvestNoteClicked"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    data class NewsBlockMasterTagsClicked(val interestNick: String)
        : EventAction(
            name = "newsProNavigationMasterTagsClicked"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("proMasterTag" to interestNick)

    data object NewsChoiceColumnShown : EventAction("newsListEditorsChoiceShown"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    data object NewsFavorite : EventAction("newsItemFavoriteClicked"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

}
