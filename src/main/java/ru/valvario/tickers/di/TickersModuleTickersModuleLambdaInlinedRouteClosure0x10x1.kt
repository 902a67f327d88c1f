package ru.valvario.tickers.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.tickers.ui.search.TickerSearchScreen
import ru.valvario.tickers.ui.search.TickerSearchScreenRoute

class TickersModuleTickersModuleLambdaInlinedRouteClosure0x10x1 : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Decodes the typed search route from the back stack entry's arguments. Decoding fails if
        // the entry's arguments do not match that route type.
        val route: TickerSearchScreenRoute = entry.toRoute()
        TickerSearchScreen(
        )
    }
}
