/*
 * Renders one ticker cell of a reorderable lazy grid. It looks up the item by index and wraps it
 * in a drag-aware container keyed by the item's id. The cell is drawn with an elevation that
 * depends on dragging, a placeholder tint and the view model's current id order. Clicks go through
 * a wrapper built from the click callback and the screen state.
 */
package ru.valvario.news.starter.view.tickers.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.view.tickers.TickersState
import ru.valvario.news.starter.view.tickers.TickersViewModel

class TickersContentPagerTabInvokeInlinedItemsIndexedDefaultClosure3x2x4(
    private val items: List<TickersItem>,
    private val reorderGridState: ReorderableLazyGridState,
    private val viewModel: TickersViewModel,
    private val state: TickersState,
    private val onClickCallback: (Pair<TickersItem, Int>) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // The item's emitbaseId is the key this container hands to the reorder state, which
        // reports back through isDragging whether this cell is the one being dragged.
        ReorderableItem(
            reorderGridState,
            item.emitbaseId
        ) { isDragging ->

            val indexState = remember {
                // Remembered, so the placeholder index is computed once for this cell and stays
                // fixed across recompositions, including while it is dragged.
                mutableIntStateOf(index.nextPlaceHolderIndex())
            }

            // Animates between 5dp while dragged and 0dp at rest, so the lift does not jump.
            val elevation = animateDpAsState(if (isDragging) 5.dp else 0.dp)
            // Read on every recomposition, so the cell always gets the latest id order from the
            // view model.
            val customOrderArray = viewModel.tickersIdsArray.value.toTypedArray()

            TickerItem(
                tickersState = state,
                reorderableState = reorderGridState,
                item = item,
                elevation = elevation,
                tintColor = placeHolderColor(indexState.intValue),
                defaultArray = customOrderArray,
                onClick = TickersContentPagerTabClosure3x2x2x1x1(onClickCallback, state)
            )
        }
    }
}
