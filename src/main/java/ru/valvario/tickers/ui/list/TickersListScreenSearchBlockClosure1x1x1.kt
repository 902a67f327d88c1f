/*
 * Composable row for a lazy list of search results. It draws the ticker at the given index with
 * highlight on and forwards clicks to onClicked.
 */
package ru.valvario.tickers.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.ui.list.state.TickersState

internal class TickersListScreenSearchBlockClosure1x1x1(
    private val viewModel: TickersListViewModel,
    private val state: TickersState,
    private val items: List<TickersItem>,
    private val onClicked: (TickersItem) -> Unit
) : @Composable
LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The click handler reads items[index] again instead of using the clicked value, so the
        // callback gets the item from the captured list. No inMyTickers value is passed.
        TickerListItem(
            viewModel = viewModel,
            state = state,
            highlight = true,
            item = item,
            onClick = { onClicked(items[index]) }
        )
    }
}
