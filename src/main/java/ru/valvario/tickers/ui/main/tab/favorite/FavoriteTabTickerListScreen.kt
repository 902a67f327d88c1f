/*
 * A caller may pass another view model in place of the Koin default; the modifier is passed
 * unchanged to the shared list screen.
 */
package ru.valvario.tickers.ui.main.tab.favorite

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.tickers.ui.main.tab.TabTickerListScreen

/**
 * Thin per-tab entry point: the shared TabTickerListScreen does all rendering with the favorites
 * view model from Koin.
 */
@Composable
internal fun FavoriteTabTickerListScreen(
    viewModel: FavoriteTabTickerListScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    TabTickerListScreen(viewModel, modifier)
}
