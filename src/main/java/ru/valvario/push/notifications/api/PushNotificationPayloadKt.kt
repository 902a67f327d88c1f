@file:JvmName("PushNotificationPayloadKt")

package ru.valvario.push.notifications.api

import ru.valvario.core.network.url.Url
import ru.valvario.core.network.url.queryParamValue

/**
 * Construct a [PushNotificationPayload] from a given [Url].
 *
 * @param url a deeplink for notification data
 *
 * @return [PushNotificationPayload] derived from the [url]
 * @throws [IllegalArgumentException] if [url] doesn't represent a notification
 */
fun PushNotificationPayload(url: Url): PushNotificationPayload {
    // Only a prefix check; any query after the base is accepted.
    require(url.toString().startsWith(PushNotificationPayload.Key.BaseUrl))

    // Empty values become null, mirroring toUrl, which writes null as an empty string, so a null
    // field survives a round trip.
    val title = url.queryParamValue(PushNotificationPayload.Key.TitleKey).takeIf(String::isNotEmpty)
    val messageBody = url.queryParamValue(PushNotificationPayload.Key.MessageBodyKey).takeIf(String::isNotEmpty)
    val payloadUrl = url.queryParamValue(PushNotificationPayload.Key.UrlKey).takeIf(String::isNotEmpty)
    val newsId = url.queryParamValue(PushNotificationPayload.Key.NewsIdKey).takeIf(String::isNotEmpty)
    val project = url.queryParamValue(PushNotificationPayload.Key.ProjectKey).takeIf(String::isNotEmpty)
    // A missing or empty value gives false; any text other than "true", ignoring case, also gives
    // false through toBoolean.
    val showInBrowser =
        url
            .queryParamValue(PushNotificationPayload.Key.ShowInBrowserKey)
            .takeIf(String::isNotEmpty)
            ?.toBoolean() ?: false
    val notificationId = url.queryParamValue(PushNotificationPayload.Key.NotificationIdKey).takeIf(String::isNotEmpty)

    return PushNotificationPayload(title, messageBody, payloadUrl, newsId, project, showInBrowser, notificationId)
}
