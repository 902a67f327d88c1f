/*
 * Renders one entry of a horizontal lazy list as a ProBigHolder card, fetched from items by index,
 * with a click closure that gets the item and its index.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class HorizontalBigBlockHorizontalBigBlockLambdaInlinedItemsIndexedDefaultClosure2x3(
    private val items: List<NewsItemViewData>,
    private val news: List<NewsItemViewData>,
    private val onNewsClick: (NewsItemViewData, Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    // The last card gets extra spacing on its right edge.
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within items, or this lookup throws.
        val item = items[index]
        // End padding is tested against news, not items: with three news entries, only index 2
        // gets 20.dp.
        ProBigHolder(
            data = item,
            paddingEnd = if (index == news.lastIndex) 20.dp else 0.dp,
            onClick = HorizontalBigBlockHorizontalBigBlockClosure2x1x1(onNewsClick, item, index),
        )
    }
}
