/*
 * Converts the message payload built from incoming data into the public push notification payload
 * type.
 */
@file:JvmName("RemoteMessagePayloadKt")

package ru.valvario.push.notifications.data

import ru.valvario.push.notifications.api.PushNotificationPayload

/**
 * Copies fields one to one, leaving out isEmpty.
 */
fun RemoteMessagePayload.toPushNotificationPayload() = PushNotificationPayload(
    title = title,
    messageBody = messageBody,
    url = url,
    newsId = newsId,
    project = project,
    showInBrowser = showInBrowser,
    notificationId = notificationId
)
