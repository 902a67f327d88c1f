/*
 * Argument-free serializable route; as a data object it has one shared instance.
 */
package ru.valvario.tickers.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object TickerListRoute : Route
