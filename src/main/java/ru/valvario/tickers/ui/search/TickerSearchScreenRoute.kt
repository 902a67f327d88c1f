/*
 * Serializable navigation destination for ticker search, with no arguments.
 */
package ru.valvario.tickers.ui.search

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
public data object TickerSearchScreenRoute : Route
