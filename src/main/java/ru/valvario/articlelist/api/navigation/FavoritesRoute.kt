/*
 * Declares a serializable, argument-free singleton Route; every instance compares equal to every
 * other.
 */
package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object FavoritesRoute : Route
