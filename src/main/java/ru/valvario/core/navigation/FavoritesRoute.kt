package ru.valvario.core.navigation

import kotlinx.serialization.Serializable

/**
 * Путь на экран "Избранное".
 */
@Serializable
data object FavoritesRoute : Route
