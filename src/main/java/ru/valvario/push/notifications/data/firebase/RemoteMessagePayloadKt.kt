/*
 * Maps a push payload to a launcher route, passing every field except isEmpty.
 */
@file:JvmName("RemoteMessagePayloadKt")

package ru.valvario.push.notifications.data.firebase

import ru.valvario.push.notifications.api.PushNotificationLauncherRoute

fun RemoteMessagePayload.toPushNotificationLauncherRoute(): PushNotificationLauncherRoute {
    // Arguments are positional, so their order has to follow the route constructor's parameter
    // order.
    return PushNotificationLauncherRoute(
        title, messageBody, url, newsId, project, showInBrowser, notificationId
    )
}
