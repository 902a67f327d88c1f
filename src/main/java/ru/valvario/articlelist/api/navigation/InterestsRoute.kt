/*
 * Declares a serializable singleton Route with no arguments, so equal instances are
 * interchangeable.
 */
package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object InterestsRoute : Route
