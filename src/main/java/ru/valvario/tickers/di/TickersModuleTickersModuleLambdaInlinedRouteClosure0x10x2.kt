package ru.valvario.tickers.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.tickers.api.navigation.TickerScreenRoute
import ru.valvario.tickers.ui.details.TickerScreen

/**
 * Navigation destination for one ticker. It decodes the typed route from the entry and passes it
 * on, so the screen receives the navigation arguments.
 */
class TickersModuleTickersModuleLambdaInlinedRouteClosure0x10x2 : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val route: TickerScreenRoute = backStackEntry.toRoute()
        TickerScreen(route = route)
    }
}
