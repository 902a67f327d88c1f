/*
 * Declares a serializable singleton Route that carries no parameters and no state.
 */
package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object NewsFeedSettingsRoute : Route
