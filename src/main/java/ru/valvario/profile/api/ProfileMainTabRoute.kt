/*
 * Serializable navigation route object that identifies the profile main tab.
 */
package ru.valvario.profile.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object ProfileMainTabRoute : Route
