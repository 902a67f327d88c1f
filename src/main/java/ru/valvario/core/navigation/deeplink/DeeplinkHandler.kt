/*
 * Contract for handlers that take a URL and report whether they handled it.
 */
package ru.valvario.core.navigation.deeplink

interface DeeplinkHandler {
    fun handleUrl(url: String): Boolean
}
