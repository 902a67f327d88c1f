/*
 * Shows the ticker search screen for a navigation back stack entry, first decoding the entry's
 * arguments into a TickerSearchScreenRoute with toRoute.
 */
package ru.valvario.tickers.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.tickers.ui.search.TickerSearchScreen
import ru.valvario.tickers.ui.search.TickerSearchScreenRoute

@Composable
internal fun tickerSearchScreenRouteContent(entry: NavBackStackEntry) {
    val route: TickerSearchScreenRoute = entry.toRoute()
    TickerSearchScreen(
    )
}
