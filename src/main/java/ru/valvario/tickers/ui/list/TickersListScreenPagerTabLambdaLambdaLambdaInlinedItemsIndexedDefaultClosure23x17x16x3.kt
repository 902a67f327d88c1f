/*
 * Composable item content for a lazy list. It draws the ticker at the given index without
 * highlight and marks whether the ticker is among the view model's saved ticker ids.
 */
package ru.valvario.tickers.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.ui.list.state.TickersState

class TickersListScreenPagerTabLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure23x17x16x3(
    private val items: List<TickersItem>,
    private val viewModel: TickersListViewModel,
    private val state: TickersState,
) : @Composable
LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Membership is checked against emitbaseId converted to a string, and a click navigates by
        // that id.
        TickerListItem(
            viewModel = viewModel,
            state = state,
            highlight = false,
            item = item,
            inMyTickers = viewModel.tickersIdsArray.value.contains(item.emitbaseId.toString()),
            onClick = { viewModel.goToTicker(it.emitbaseId) }
        )
    }
}
