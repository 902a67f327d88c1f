/*
 * Draws one ticker row inside a reorderable list. The class is a composable (BoxScope, Boolean)
 * lambda that is given to ReorderableItem as its content, and the Boolean says whether the row is
 * being dragged. On each composition it takes a placeholder colour from a remembered index,
 * animates a drag elevation and copies the view model's ticker ids into an array. It then passes
 * these, with a click action that wraps the callback, to TickerItem.
 */
package ru.valvario.news.starter.view.tickers.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import org.burnoutcrew.reorderable.ReorderableLazyListState

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.view.tickers.TickersState
import ru.valvario.news.starter.view.tickers.TickersViewModel

internal class PagerTabReorderableItemContent(
    private val viewModel: TickersViewModel,
    private val state: TickersState,
    private val reorderState: ReorderableLazyListState,
    private val item: TickersItem,
    private val index: Int,
    private val onClickCallback: (Pair<TickersItem, Int>) -> Unit,
) : @Composable (BoxScope, Boolean) -> Unit {
    @Composable
    override fun invoke(
        boxScope: BoxScope,
        isDragging: Boolean,
    ) {
        // remember has no keys, so the value seeded from the first index stays fixed for this slot
        // and the colour does not change on recomposition.
        val placeHolderIndex = remember { mutableIntStateOf(index.nextPlaceHolderIndex()) }
        // While dragging, the elevation animates to 1 dp instead of jumping.
        val elevation = animateDpAsState(if (isDragging) 1.dp else 0.dp)
        val tabTag = viewModel.tickersIdsArray.value.toTypedArray<String>()
        val backgroundColor = placeHolderColor(placeHolderIndex.intValue)
        TickerItem(
            state,
            reorderState,
            item,
            elevation,
            backgroundColor,
            tabTag,
            TickerClickAction(onClickCallback = onClickCallback, state = state),
        )
    }
}
