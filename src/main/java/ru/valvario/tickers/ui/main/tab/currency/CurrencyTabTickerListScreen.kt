/*
 * Currency tab screen: takes its view model from Koin unless one is passed in, then hands all
 * rendering to the shared TabTickerListScreen.
 */
package ru.valvario.tickers.ui.main.tab.currency

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.tickers.ui.main.tab.TabTickerListScreen

@Composable
internal fun CurrencyTabTickerListScreen(
    viewModel: CurrencyTabTickerListScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    TabTickerListScreen(viewModel, modifier)
}
