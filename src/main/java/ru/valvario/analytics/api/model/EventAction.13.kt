package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.PlayVideoEvent
import ru.valvario.metrics.api.model.event.ScrollVideoEvent

/**
 * Each action's eventName is a fixed string separate from its class name, so renaming a subclass
 * leaves the sent name unchanged. The marker interfaces each subclass implements decide which
 * Distributable kinds it is.
 */
sealed class EventAction(
    val eventName: String
) : Distributable {

    data object VideoNewAllClicked : EventAction("videosNewAllButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * The Parameterized delegate is built once per instance from the constructor values, so
     * "position" always equals index. For example, index 3 gives position 3.
     */
    data class VideoNewPlay(
        val index: Int, override val data: PlayVideoEvent.Data
    ) : EventAction("videosNewPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware, Parameterized by params(
        "position" to index
    )

    data object VideoPopularAllClicked : EventAction("videosPopularAllButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data class VideoPopularPlay(
        val index: Int, override val data: PlayVideoEvent.Data
    ) : EventAction("videosPopularPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware, Parameterized by params(
        "position" to index
    )

    data class VideoViewFeedPlay(
        val index: Int,
        override val data: PlayVideoEvent.Data
    ) : EventAction("videosViewFeedPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index
        )

    data class VideoViewBroadcastPlay(
        val index: Int, override val data: PlayVideoEvent.Data
    ) : EventAction("videosViewBroadcastPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index
        )

    data class VideoViewNewPlay(val index: Int, override val data: PlayVideoEvent.Data) : EventAction("videosViewNewPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index
        )

    data class VideoViewPopularPlay(val index: Int, override val data: PlayVideoEvent.Data) : EventAction("videosViewPopularPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware

    /**
     * videoId is nullable and goes into params unchanged, so the "id" value can be null.
     */
    data class VideoPlayed(
        val videoId: String?
    ) : EventAction("videoPlayed"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params(
            "id" to videoId

        )

    data class VideoListSimilarClicked(
        val index: Int, override val data: PlayVideoEvent.Data
    ) : EventAction("videoListSimilarClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware, Parameterized by params(
        "position" to index
    )

    /**
     * Implements only RbcMetricsDistributable, not the Firebase or Yandex markers the other
     * actions have.
     */
    data class VideoScroll(override val data: ScrollVideoEvent.Data) : EventAction("scrollVideo"),
        RbcMetricsDistributable, EventDataAware

    /**
     * Data objects are single instances, so these actions carry no per-event values and compare
     * equal to themselves only.
     */
    data object VideoLive : EventAction("streamClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object WidgetEnabled : EventAction("widgetEnabled"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object WidgetDisabled : EventAction("widgetDisabled"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

}
