package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent
import ru.valvario.metrics.api.model.event.PlayVideoEvent

/**
 * Analytics event actions. Each type passes its event name to the base class,
 * marks the analytics services it is distributed to, and types with parameters
 * delegate them to the params helper.
 */
sealed class EventAction(
    val eventName: String?
) : Distributable {
    /**
     * Only RbcMetricsDistributable is marked, so this action goes to that service alone; every
     * other action here is also marked for Firebase and Yandex.
     */
    data class TickerFeedNewsItemViewed(override val data: CtrEvent.Data) : EventAction("tickerFeedNewsitemViewed"),
        RbcMetricsDistributable, EventDataAware

    /**
     * The toString overrides on the data objects pin log output to the bare object name.
     */
    data object TvCategoryClicked : EventAction("mainBroadcastClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvCategoryClicked"
        }
    }

    data object TvSpotlightVideoClicked : EventAction("broadcastSpotlightVideoPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvSpotlightVideoClicked"
        }
    }

    data object VideoListFullscreenClicked : EventAction("videoListFullscreenClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "VideoListFullscreenClicked"
        }
    }

    /**
     * The delegate builds the params once from the constructor value, and categoryNick is
     * immutable, so category_nick always matches this instance.
     */
    data class VideoBroadcastClicked(
        val categoryNick: String,
    ) : EventAction("broadcastFeedClicked"), FirebaseDistributable, YandexMetricsDistributable,
        RbcMetricsDistributable, Parameterized by params("category_nick" to categoryNick)

    /**
     * This uses the same category_nick key as VideoBroadcastClicked but a different event name, so
     * the two are counted as separate events.
     */
    data class VideoBroadcastClick(val categoryNick: String) : EventAction(
        eventName = "videosBroadcastClicked"
    ), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("category_nick" to categoryNick)

    data object VideoBroadcastAllClicked : EventAction("videosBroadcastAllButtonClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "VideoBroadcastAllClicked"
        }
    }

    data object VideoFeedAllClicked : EventAction("videosFeedAllButtonClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "VideoFeedAllClicked"
        }
    }

    /**
     * Unlike the camelCase names elsewhere, this event name contains a space; it is used exactly
     * as written.
     */
    data object UnresolvedCategory : EventAction("Unresolved category"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "UnresolvedCategory"
        }
    }

    /**
     * index is reported under the key position, and the play data comes through EventDataAware.
     */
    data class VideoFeedPlay(val index: Int, override val data: PlayVideoEvent.Data) :
        EventAction("videosFeedPlay"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        EventDataAware, Parameterized by params("position" to index)

    data object TvSearchClicked : EventAction("searchClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvSearchClicked"
        }
    }

    data object TvSearchPlay : EventAction("searchFeedPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvSearchPlay"
        }
    }

    data object TvOnAirClicked : EventAction("mainOnAirPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvOnAirClicked"
        }
    }

    data object TvMainAnonsAllSeriesClicked : EventAction("mainAnonsAllSeriesClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvMainAnonsAllSeriesClicked"
        }
    }

    data object TvMainAnonsClicked : EventAction("mainAnonsViewClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvMainAnonsClicked"
        }
    }

    /**
     * Both values become parameters: errorCode under code and errorMessage under message.
     */
    data class UserProfileUpdateError(val errorCode: Int, val errorMessage: String) : EventAction(
        "userProfileUpdateError",
    ), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("code" to errorCode, "message" to errorMessage)

    data object UserProfileUpdateFailedSessionIdEmpty : EventAction("userProfileUpdateFailedSessionIdEmpty"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "UserProfileUpdateFailedSessionIdEmpty"
        }
    }

    data object UserProfileUpdateUnknownError : EventAction("userProfileUpdateUnknownError"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "UserProfileUpdateUnknownError"
        }
    }
}
