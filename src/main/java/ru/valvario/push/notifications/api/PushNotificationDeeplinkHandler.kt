package ru.valvario.push.notifications.api

import ru.valvario.core.navigation.deeplink.DeeplinkHandler

/**
 * Handles deeplinks coming from push notifications.
 */
interface PushNotificationDeeplinkHandler : DeeplinkHandler {
    /**
     * Receives the [PushNotificationPayload] of a handled notification.
     */
    var listener: ((PushNotificationPayload) -> Unit)?
}
