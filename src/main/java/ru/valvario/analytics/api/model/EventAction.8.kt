package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent

/**
 * Sealed, so every event is declared in this file and a `when` over EventAction can be exhaustive
 * without an else branch.
 */
sealed class EventAction(
    action: String,
) : Distributable {
    data object OnUpdateRecentNews : EventAction("OnUpdateRecentNews"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object ProFeedSectionClicked : EventAction("sectionProMyPersonalFeedClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Parameterized is delegated to the params(...) result, which is built once when the instance
     * is made; copy() builds a new one from the new index.
     */
    data class ProFeedSectionNewsOpened(
        val index: Int,
        override val data: CtrEvent.Data,
    ) :
        EventAction("sectionProMyPersonalFeedNewsOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, EventDataAware,
        Parameterized by params("materialPosition" to index)

    /**
     * Viewed events list only RbcMetricsDistributable, while the matching Opened event also lists
     * Firebase and Yandex.
     */
    data class ProFeedSectionNewsViewed(
        val index: Int,
        override val data: CtrEvent.Data,
    ) :
        EventAction("sectionProMyPersonalFeedNewsViewed"), RbcMetricsDistributable, EventDataAware,
        Parameterized by params("materialPosition" to index) {
    }

    data object ProMainSectionClicked : EventAction("sectionProMainClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data class ProInterestsChannelOpened(val channelNick: String) :
        EventAction("sectionProInterestsProChannelOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickChannel" to channelNick)

    /**
     * The same categoryNick goes out under "nick" here but under "nickInterest" in
     * ProInterestsInterestOpened.
     */
    data class ProInterestsExtensionOpened(val categoryNick: String) :
        EventAction("sectionProInterestsProExtensionOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nick" to categoryNick)

    data class ProInterestsInterestOpened(val categoryNick: String) :
        EventAction("sectionProInterestsProInterestOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickInterest" to categoryNick)

    /**
     * position is sent as "materialPosition", the same key the ProFeed events use for index.
     */
    data class ProInterestsItemOpened(
        val position: Int,
        val nick: String,
        override val data: CtrEvent.Data,
    ) : EventAction("sectionProInterestsProInfoItemOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, EventDataAware,
        Parameterized by params("materialPosition" to position, "nick" to nick)

    data class ProInterestsItemViewed(
        val position: Int,
        val nick: String,
        override val data: CtrEvent.Data,
    ) : EventAction("sectionProInterestsProInfoItemViewed"), RbcMetricsDistributable, EventDataAware,
        Parameterized by params("materialPosition" to position, "nick" to nick)

    data object ProInterestsSectionClicked : EventAction("sectionProInterestsClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

}
