package ru.valvario.core.navigation

import kotlinx.serialization.Serializable

/**
 * Путь на экран "Интересы".
 */
@Serializable
data object InterestsRoute : Route
