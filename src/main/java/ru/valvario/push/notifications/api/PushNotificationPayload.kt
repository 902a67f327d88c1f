/*
 * Holds a push notification's fields and encodes them as a deeplink Url, which the
 * PushNotificationPayload(url) factory parses back. toUrl writes each key, with an empty string
 * for each null. The factory turns empty values into null and an empty flag into false. For
 * example, title = null becomes "title=", which parses back as null.
 */
package ru.valvario.push.notifications.api

import ru.valvario.core.navigation.Route
import ru.valvario.core.network.url.Url

/**
 * Data that was sent with the notification message.
 */
data class PushNotificationPayload(
    val title: String?,
    val messageBody: String?,
    val url: String?,
    val newsId: String?,
    val project: String?,
    val showInBrowser: Boolean,
    val notificationId: String?
) : Route {
    /**
     * toUrl and the factory share these keys, so renaming one breaks the round trip.
     */
    object Key {
        const val BaseUrl = "rbc-notification://notification"
        const val TitleKey = "title"
        const val MessageBodyKey = "message"
        const val UrlKey = "url"
        const val NewsIdKey = "material_id"
        const val ProjectKey = "project"
        const val ShowInBrowserKey = "show_in_browser"
        const val NotificationIdKey = "notification_id"
    }

    /**
     * Every key is written even when empty, and showInBrowser is written as "true" or "false".
     */
    fun toUrl(): Url =
        Url(Key.BaseUrl)
            .withAddedQuery(Key.TitleKey, title.orEmpty())
            .withAddedQuery(Key.MessageBodyKey, messageBody.orEmpty())
            .withAddedQuery(Key.UrlKey, url.orEmpty())
            .withAddedQuery(Key.NewsIdKey, newsId.orEmpty())
            .withAddedQuery(Key.ProjectKey, project.orEmpty())
            .withAddedQuery(Key.ShowInBrowserKey, showInBrowser.toString())
            .withAddedQuery(Key.NotificationIdKey, notificationId.orEmpty())
}
