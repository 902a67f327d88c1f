/*
 * Serializable navigation route carrying a single url string as its argument.
 */
package ru.valvario.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data class InternalUrlRoute(
    val url: String,
): Route
