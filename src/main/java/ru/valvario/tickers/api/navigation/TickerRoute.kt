/*
 * Serializable route holding a ticker id; TickerFragment receives it as JSON arguments.
 */
package ru.valvario.tickers.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class TickerRoute(
    val tickerId: Int
) : Route
