package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent
import ru.valvario.metrics.api.model.event.ScrollMaterialEvent

/**
 * Each subtype picks its destinations by which Distributable sub-interfaces it implements; the
 * string passed here is the event name.
 */
public sealed class EventAction(
        name: String
) : Distributable {

    // region ------------------------------ ANALYTICS -------------------------------------------

    public data object PushSubsSavingSuccess :
            EventAction("pushSubscriptionSavingSuccess"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    /**
     * The Parameterized delegate is built once from the constructor values, which cannot change
     * afterwards because they are vals.
     */
    public data class PushSubscribed(
            val isImportant: Boolean,
            val isUrgent: Boolean
    ) : EventAction(
            name = "pushSubscribed"
    ), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
            // Comma-separated list of the enabled subscription kinds
            Parameterized by params("query" to when {
                /**
                 * The both-flags case must be checked first, or the urgent branch would match and
                 * drop "important". For example, isUrgent=true and isImportant=true gives
                 * "urgent,important", and neither flag gives an empty string.
                 */
                isUrgent && isImportant -> "urgent,important"
                isUrgent -> "urgent"
                isImportant -> "important"
                else -> ""
            })

    public data object PushWithoutBody :
            EventAction("pushWithoutBody"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object PushWithoutData :
            EventAction("pushWithoutData"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object PushWithoutUrl :
            EventAction("pushWithoutUrl"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object RateAppClose :
            EventAction("ratingCloseButtonClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object RateAppDislike :
            EventAction("ratingDislikeButtonClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object RateAppLike :
            EventAction("ratingLikeButtonClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    /**
     * The index is sent unchanged as "position", so the caller decides whether counting starts at
     * zero.
     */
    public data class RecentNewsOpen(
            val index: Int,
            override val data: CtrEvent.Data
    ): EventAction(
            name = "lastNewsItemOpened"
    ), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, EventDataAware,
            Parameterized by params("position" to index)

    /**
     * Implements only RbcMetricsDistributable, so this event is not sent through the Firebase or
     * Yandex interfaces.
     */
    public data class RecentNewsViewed(
            override val data: CtrEvent.Data
    ): EventAction("lastNewsItemViewed"), RbcMetricsDistributable, EventDataAware

    /**
     * Like RecentNewsViewed, this goes only through RbcMetricsDistributable and carries its
     * payload via EventDataAware instead of Parameterized.
     */
    public data class ScrollMaterial(
            override val data: ScrollMaterialEvent.Data
    ) : EventAction(name = "scrollMaterial"),
            RbcMetricsDistributable,
            EventDataAware

    public data object SessionStart :
            EventAction("sessionStart"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object ShareButtonClicked :
            EventAction("newsShareClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    /**
     * Both values are placed into the parameters exactly as given, with no encoding or trimming
     * here.
     */
    public data class ShareLinkReceived(
            val shareType: String,
            val url: String
    ) : EventAction(
            name = "newsShareDynamicLinkReceived"
    ),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable,
            Parameterized by params("type" to shareType, "url" to url)

    public data object TabIndicatorsClicked :
            EventAction("indicatorsTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object TabNewsClicked :
            EventAction("newsTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object TabProClicked :
            EventAction("proTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object TabProfileClicked :
            EventAction("profileTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object TabVideoClicked :
            EventAction("videoTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data class TickerFeedNewsItemOpened(
            override val data: CtrEvent.Data
    ) : EventAction(name = "tickerFeedNewsitemOpened"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable,
            EventDataAware
    // endregion
}
