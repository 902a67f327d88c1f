/*
 * Reports only an empty URL as handled and records the latest result in isHandled.
 */
package ru.valvario.main.navigation

import ru.valvario.core.navigation.deeplink.DeeplinkHandler

class EmptyDeeplinkHandler : DeeplinkHandler {

    var isHandled: Boolean = false
        private set

    override fun handleUrl(url: String) =
        url.isEmpty().also { isHandled = it }
}
