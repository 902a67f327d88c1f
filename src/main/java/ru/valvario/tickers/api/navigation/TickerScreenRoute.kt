/*
 * Serializable route whose only argument is the integer ticker id.
 */
package ru.valvario.tickers.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class TickerScreenRoute(
    val tickerId: Int,
) : Route
