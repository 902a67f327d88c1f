/*
 * Shows the share tab by passing its Koin-provided view model and modifier to the shared tab list
 * screen.
 */
package ru.valvario.tickers.ui.main.tab.share

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.tickers.ui.main.tab.TabTickerListScreen

/**
 * Экран списка всех акций
 */
@Composable
fun ShareTabTickerListScreen(
    viewModel: ShareTabTickerListScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    TabTickerListScreen(viewModel, modifier)
}
