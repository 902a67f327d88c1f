/*
 * Serializable navigation route that carries only a URL string.
 */
package ru.valvario.account.api.navigation.auth

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class CustomTabsRoute(
    val url: String,
) : Route
