package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable

/**
 * Each subclass fixes its event name here and lists the Distributable subtypes it implements, so
 * an is-check or when on those types selects exactly those events.
 */
sealed class EventAction(override val name: String): Distributable {
    /**
     * Parameterized is delegated to the object params() returns, built once per instance from the
     * constructor value; copy() builds a new one. Equality uses only categoryNick.
     */
    data class ProSectionSubscribeAll(val categoryNick: String):
        EventAction("sectionProPersonalFeedConfigureChannelAllSubscribed"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickInterest" to categoryNick)

    data class ProSectionUnsubscribeAll(val categoryNick: String):
        EventAction("sectionProPersonalFeedConfigureChannelAllUnsubscribed"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickInterest" to categoryNick)

    data object ProfileAccountOpened : EventAction("ProfileAccountOpened"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object ProfilePromoClicked : EventAction("profilePromoClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Callers get a deprecation warning. The notification property goes out under the key
     * notification_id, not notification.
     */
    @Deprecated("Устаревшеее событие, вместо него используем NotificationsNewsItemClicked")
    data class PushNewsClicked(val id: String?, val project: String?, val url: String?, val notification: String): EventAction("pushNewsClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
            "id" to id,
            "project" to project,
            "url" to url,
            "notification_id" to notification)

    data class PushNotificationReceived(val project: String?, val url: String?, val notification: String?):
        EventAction("pushNotificationReceived"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
            "project" to project,
            "url" to url,
            "notification_id" to notification)

    /**
     * id is a non-null Int here, unlike the nullable String id in PushNewsClicked.
     */
    data class PushNotificationShowed(val id: Int, val project: String?, val url: String?, val notification: String?):
        EventAction("pushNotificationShowed"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
            "id" to id,
            "project" to project,
            "url" to url,
            "notification_id" to notification)

    /**
     * All three push-promoting events share the key pushPromotingInStart with a Boolean value.
     */
    data class PushPromotingCloseButtonClicked(val isPushPromotingInStart: Boolean):
        EventAction("pushPromotingCloseButtonClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("pushPromotingInStart" to isPushPromotingInStart)

    data class PushPromotingOnPushesButtonClicked(val isPushPromotingInStart: Boolean):
        EventAction("pushPromotingOnPushesButtonClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("pushPromotingInStart" to isPushPromotingInStart)

    data class PushPromotingPresented(val isPushPromotingInStart: Boolean):
        EventAction("pushPromotingPresented"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("pushPromotingInStart" to isPushPromotingInStart)

    data object PushSubsSavingError: EventAction("pushSubscriptionSavingError"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
}
