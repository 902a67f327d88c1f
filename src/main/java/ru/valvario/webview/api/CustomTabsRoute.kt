/*
 * Serializable navigation route holding only a URL; its empty companion accepts extensions.
 */
package ru.valvario.webview.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class CustomTabsRoute(val url: String) : Route {
    companion object;
}
