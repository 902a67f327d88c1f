/*
 * Shows the tickers main tab screen for a back stack entry, after decoding the entry's arguments
 * as a TickersMainTabRoute.
 */
package ru.valvario.tickers.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.tickers.api.ui.TickersMainTabRoute
import ru.valvario.tickers.ui.main.TickerMainTabScreen

@Composable
internal fun tickersMainTabRouteContent(entry: NavBackStackEntry) {
    entry.toRoute<TickersMainTabRoute>()
    TickerMainTabScreen()
}
