package ru.valvario.core.navigation

import kotlinx.serialization.Serializable

/**
 * Путь на экран "Лента новостей".
 */
@Serializable
data object NewsFeedRoute : Route
