/*
 * Declares a serializable singleton Route with no arguments, encoded without any fields.
 */
package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object RecentRoute : Route
