/*
 * Draws one row of a search result list: a fixed-height, rounded, clickable box holding a ticker
 * entry in search mode, followed by a divider. The row's tint comes from a placeholder index
 * remembered once per row. A click passes the item together with that tint to the supplied
 * callback.
 */
package ru.valvario.news.starter.view.tickers.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.theme.rbcDimens
import ru.valvario.news.starter.view.tickers.TickersState

internal class TickersContentSearchBlockClosure1x1(
    private val onClicked: (Pair<TickersItem, Int>) -> Unit,
    private val items: List<TickersItem>,
    private val state: TickersState,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Remembered, so the row keeps the same placeholder index, and thus the same tint, across
        // recompositions.
        val indexState = remember {
            mutableIntStateOf(index.nextPlaceHolderIndex())
        }

        // placeHolderColor yields an Int here, because the tint fills the Int half of the pair
        // sent on click.
        val tintColor = placeHolderColor(index = indexState.intValue)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    // The item is read from the captured list when the click happens, using this
                    // row's index.
                    onClicked.invoke(Pair(items[index], tintColor))
                }
                .padding(
                    start = MaterialTheme.rbcDimens.primaryPadding,
                    end = MaterialTheme.rbcDimens.primaryPadding
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Gets the same tint as the click pair, so the colour shown matches the colour
            // reported.
            TickerItemEntry(
                tickersState = state,
                isSearchMode = true,
                item = items[index],
                tintColor = placeHolderColor(index = indexState.intValue),
                defaultArray = arrayOf()
            )
        }
        // The divider sits outside the box, so it is neither clipped nor clickable.
        Divider()
    }
}
