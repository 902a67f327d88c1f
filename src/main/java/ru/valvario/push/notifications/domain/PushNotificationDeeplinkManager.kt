/*
 * Holds one parsed push payload until a listener is present, then delivers it once. Both assigning
 * the listener and handling a url try delivery, so either may happen first.
 */
package ru.valvario.push.notifications.domain

import kotlin.properties.Delegates
import ru.valvario.core.network.url.toUrl
import ru.valvario.push.notifications.api.PushNotificationDeeplinkHandler
import ru.valvario.push.notifications.api.PushNotificationPayload

class PushNotificationDeeplinkManager : PushNotificationDeeplinkHandler {

    /**
     * Delegates.observable runs delivery on every assignment, so a payload handled before
     * registration reaches the new listener.
     */
    override var listener: ((PushNotificationPayload) -> Unit)? by Delegates.observable(null) { _, _, _ ->
        invokeToListener()
    }

    private var requestedPushNotificationPayload: PushNotificationPayload? = null

    /**
     * Разобрать url пуша и передать его слушателю.
     * Возвращает true, если url удалось разобрать.
     */
    override fun handleUrl(url: String): Boolean {
        // Any failure in toUrl or in building the payload becomes null, and handleUrl then returns
        // false.
        val payload = runCatching { PushNotificationPayload(url.toUrl()) }.getOrNull()
        if (payload != null) {
            requestedPushNotificationPayload = payload
            invokeToListener()
        }
        return payload != null
    }

    internal fun invokeToListener() {
        listener?.let { listener ->
            requestedPushNotificationPayload?.let {
                listener(it)
                // The payload is cleared after delivery, so it reaches a listener once. Without a
                // listener it is kept, and a later url replaces it.
                requestedPushNotificationPayload = null
            }
        }
    }

    /**
     * Empty companion that serves as the receiver for extensions such as createIntent.
     */
    companion object
}
