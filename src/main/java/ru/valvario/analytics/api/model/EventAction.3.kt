package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent

/**
 * Sealed, so a when over EventAction must list every case below. name is the only value each case
 * passes up. Parameters come only from cases that also implement Parameterized.
 */
sealed class EventAction(
    val name: String
) : Distributable {

    data object FirebaseRemoteConfigActivated : EventAction("firebaseRemoteConfigActivated"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object FirebaseRemoteConfigActivationFailure : EventAction("firebaseRemoteConfigActivationFailure"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object FirebaseRemoteConfigFetchFailure : EventAction("firebaseRemoteConfigFetchFailure"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object FirebaseRemoteConfigNoFetchYet : EventAction("firebaseRemoteConfigNoFetchYet"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object FirebaseRemoteConfigNothingToActivate : EventAction("firebaseRemoteConfigNothingToActivate"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * The reported name is this string, not the object name, so renaming the object leaves the
     * event name unchanged, and editing the string changes it.
     */
    data object FirebaseRemoteConfigThrottled : EventAction("firebaseRemoteConfigFetchThrottled"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object InAppUpdateRecommendedLaterButtonClicked : EventAction("inAppUpdateRecommendedLaterButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object InAppUpdateRecommendedNotificationShown : EventAction("inAppUpdateRecommendedNotificationShown"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * The params map is built once per instance from count. Two instances with equal count are
     * equal and give the same parameters.
     */
    data class InAppUpdateRecommendedNotificationShownAgain(
        val count: Int
    ) : EventAction(
        name = "inAppUpdateRecommendedNotificationShownAgain"
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("count" to count)

    data object InAppUpdateRecommendedUpdateButtonClicked : EventAction("inAppUpdateRecommendedUpdateButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object InAppUpdateRequiredNotificationShown : EventAction("inAppUpdateRequiredNotificationShown"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object InAppUpdateRequiredUpdateButtonClicked : EventAction("inAppUpdateRequiredUpdateButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Unlike the other Interests events, nick may be null here, and it is passed to params as is.
     */
    data class InterestOpen(
        val nick: String?,
    ) : EventAction(
        name = "interestsOpen",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("nick" to nick)

    data class InterestsInfoBuyClicked(
        val nick: String,
    ) : EventAction(
        name = "interestsInfoBuyClicked",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("nick" to nick)

    data class InterestsInfoSubscribed(
        val nick: String,
    ) : EventAction(
        name = "interestsInfoSubscribed",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("nick" to nick)

    data class InterestsInfoUnsubscribed(
        val nick: String,
    ) : EventAction(
        name = "interestsInfoUnsubscribed",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("nick" to nick)

    /**
     * The reported name and the "position" key differ from the class and property names. The
     * parameter value is the zero-or-more index as passed, unchanged.
     */
    data class InterestsNewsOpen(
        val index: Int,
        override val data: CtrEvent.Data,
    ) : EventAction(
        name = "interestsInfoItemOpened",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params("position" to index)
}
