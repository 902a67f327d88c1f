/*
 * Serializable route whose only navigation argument is a URL string.
 */
package ru.valvario.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data class UrlRoute(val url: String) : Route
