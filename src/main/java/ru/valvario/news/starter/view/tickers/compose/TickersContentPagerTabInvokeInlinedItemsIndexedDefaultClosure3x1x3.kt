/*
 * Builds the content for each position in the reorderable ticker list. It takes the ticker at that
 * index from items and wraps it in ReorderableItem. The drag flag that ReorderableItem supplies
 * drives PagerTabReorderableItemContent.
 */
package ru.valvario.news.starter.view.tickers.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.view.tickers.TickersState
import ru.valvario.news.starter.view.tickers.TickersViewModel

/**
 * items must be the list that the lazy list was sized from, or items[index] throws.
 */
class TickersContentPagerTabInvokeInlinedItemsIndexedDefaultClosure3x1x3(
    private val items: List<TickersItem>,
    private val reorderState: ReorderableLazyListState,
    private val viewModel: TickersViewModel,
    private val state: TickersState,
    private val onClickCallback: (Pair<TickersItem, Int>) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // One reorderable row per ticker, keyed by its emitbase id.
        val item = items[index]
        // The key passed here is the same emitbaseId that the key closures return for this ticker.
        // The same reorderState is shared with the row content.
        itemScope.ReorderableItem(
            reorderState,
            item.emitbaseId,
            content = PagerTabReorderableItemContent(
                viewModel = viewModel,
                state = state,
                reorderState = reorderState,
                item = item,
                index = index,
                onClickCallback = onClickCallback,
            ),
        )
    }
}
