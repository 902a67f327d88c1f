/*
 * Composable cell content for a lazy grid. It draws the ticker at the given index and flags
 * whether the ticker's id is among the view model's saved ticker ids.
 */
package ru.valvario.tickers.ui.list

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.ui.list.state.TickersState

class TickersListScreenPagerTabLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure23x22x21x4(
    private val items: List<TickersItem>,
    private val viewModel: TickersListViewModel,
    private val state: TickersState
) : @Composable
LazyGridItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // No highlight argument is passed here, so TickerListItem's default applies. Clicks
        // navigate by the clicked item's emitbaseId.
        TickerListItem(
            viewModel = viewModel,
            state = state,
            item = item,
            inMyTickers = viewModel.tickersIdsArray.value.contains(item.emitbaseId.toString()),
            onClick = { viewModel.goToTicker(it.emitbaseId) }
        )
    }
}
