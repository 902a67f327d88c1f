/*
 * Argument-free serializable route object, so every reference is the same instance.
 */
package ru.valvario.tickers.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object TickersMainTabRoute : Route
