package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent

/**
 * The name string is the event key. It is set separately from the class name, so renaming a
 * subclass keeps the key and editing the string changes it. Each subclass lists its own
 * Distributable interfaces, so targets differ per event.
 */
sealed class EventAction(val name: String) : Distributable {
    data class NewsRelatedOpened(override val data: CtrEvent.Data) : EventAction("newsItemRelatedMaterialOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, EventDataAware

    /**
     * Unlike NewsRelatedOpened, this carries only RbcMetricsDistributable among the distribution
     * interfaces.
     */
    data class NewsRelatedViewed(override val data: CtrEvent.Data) : EventAction("newsItemRelatedMaterialViewed"),
        RbcMetricsDistributable, EventDataAware

    /**
     * Parameterized is delegated to the params(...) result, which is built once when the instance
     * is constructed from these constructor values.
     */
    data class NewsSwitchedToWebview(
        val categoryNick: String?,
        val project: String,
        val id: String
    ) : EventAction("newsSwitchedToWebview"), FirebaseDistributable, YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params(
            "category_nick" to categoryNick,
            "project" to project,
            "id" to id
        )

    data class NewsTypeUnknown(val type: String) : EventAction("newsTypeUnknown"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("newsType" to type)

    data object NewsVideoPlay : EventAction("newsItemVideoPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object NewsVideoRecommendedPlay :
        EventAction("newsItemRecommendVideoPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data class NoIntentAvailable(val intent: String) : EventAction("noIntentAvailableToHandleAction"),
        FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable, Parameterized by params("intent" to intent)

    /**
     * The notification property is sent under the key "notification_id", not "notification".
     */
    data class NotificationsNewsItemClicked(
        val id: String?,
        val project: String?,
        val url: String?,
        val notification: String
    ) : EventAction("notificationsNewsItemClicked"), FirebaseDistributable, YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("id" to id, "project" to project, "url" to url, "notification_id" to notification)

    /**
     * The class name and the key differ: this one emits "OnPagingNewsLoad".
     */
    data class OnPagingLoad(val listSize: Int) : EventAction("OnPagingNewsLoad"), FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("list_size" to listSize)

    data class OnPagingRefresh(val listSize: Int) : EventAction("OnPagingNewsRefresh"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("list_size" to listSize)

    data object OnUpdateCategoryNews : EventAction("OnUpdateCategoryNews"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object OnUpdateCentralNews : EventAction("OnUpdateCentralNews"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object OnUpdateFeedNews : EventAction("OnUpdateFeedNews"), FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object OnUpdateProFeed : EventAction("OnUpdateProFeed"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object OnUpdateProNews : EventAction("OnUpdateProNews"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable
}
