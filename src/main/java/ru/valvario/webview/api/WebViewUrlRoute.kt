/*
 * Route data for the in-app web screen.
 */
package ru.valvario.webview.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

/**
 * Opens url in the app's own web screen. Serializable so the route can be carried as navigation
 * arguments.
 */
@Serializable
data class WebViewUrlRoute(val url: String) : Route {
    /**
     * The empty companion lets extensions be declared on WebViewUrlRoute.Companion.
     */
    companion object;
}
