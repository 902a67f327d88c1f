/*
 * Declares a serializable Route whose single argument, a title string, decides equality.
 */
package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class RadioArticleListRoute(val title: String) : Route
