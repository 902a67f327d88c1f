package ru.valvario.core.navigation

import kotlinx.serialization.Serializable

/**
 * Путь для обработки deeplink.
 */
@Serializable
data class NewsDeeplinkRoute(
    val url: String,
) : Route
