/*
 * Navigation route carrying push notification data; every field may be null except showInBrowser.
 */
package ru.valvario.push.notifications.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

/**
 * The generated kotlinx.serialization serializer lets this route be encoded and decoded.
 */
@Serializable
data class PushNotificationLauncherRoute(
    val title: String?,
    val messageBody: String?,
    val url: String?,
    val newsId: String?,
    val project: String?,
    val showInBrowser: Boolean,
    val notificationId: String?,
) : Route
