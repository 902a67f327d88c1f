package ru.valvario.pro.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

/**
 * Navigation route for the Pro main tab screen.
 */
@Serializable
data object ProMainTabRoute : Route
