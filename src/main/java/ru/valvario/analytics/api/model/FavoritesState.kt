/*
 * Two favorites states, each carrying the string used as its value.
 */
package ru.valvario.analytics.api.model

enum class FavoritesState(
    val value: String
) {
    On("On"),
    Off("Off")
}
