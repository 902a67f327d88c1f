/*
 * Declares a serializable singleton Route with no fields to encode or compare.
 */
package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object NewsListRoute : Route
