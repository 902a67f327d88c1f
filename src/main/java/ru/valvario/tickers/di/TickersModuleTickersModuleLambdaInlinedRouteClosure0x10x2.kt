/*
 * Renders the ticker details screen for a back stack entry. toRoute rebuilds the TickerScreenRoute
 * from the entry's arguments, and the screen receives that route object.
 */
package ru.valvario.tickers.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.tickers.api.navigation.TickerScreenRoute
import ru.valvario.tickers.ui.details.TickerScreen

@Composable
internal fun tickerScreenRouteContent(backStackEntry: NavBackStackEntry) {
    val route: TickerScreenRoute = backStackEntry.toRoute()
    TickerScreen(route = route)
}
