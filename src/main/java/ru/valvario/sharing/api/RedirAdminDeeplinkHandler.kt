/*
 * A deeplink handler that also gives consumers a channel of long URL strings.
 */
package ru.valvario.sharing.api

import kotlinx.coroutines.channels.ReceiveChannel
import ru.valvario.core.navigation.deeplink.DeeplinkHandler

interface RedirAdminDeeplinkHandler : DeeplinkHandler {
    val onLongUrlReceived: ReceiveChannel<String>
}
