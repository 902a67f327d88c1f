/*
 * Single serializable route object that identifies the profile screen in navigation.
 */
package ru.valvario.profile.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object ProfileRoute : Route
