/*
 * Lays out a group's news as a horizontal row of snapping columns, each stacking its items
 * vertically. The list state drives both the scroll and the viewed-items observer, whose reported
 * index goes to onTabChange together with the full column list and group.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.pro_screen.IProNewsGroup

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun HorizontalMiniBlock(
    possibleItemWidth: Dp,
    columnGroup: IProNewsGroup,
    columnNews: List<List<NewsItemViewData>>,
    onTabChange: (List<List<NewsItemViewData>>, IProNewsGroup?, Int) -> Unit,
    tabIndex: Int,
    onNewsClick: (NewsItemViewData, Int, Int) -> Unit
) {
    // One state object goes to both the observer and the row, so both see the same scroll
    // position.
    val state = rememberLazyListState()
    ObservePhoneViewedItems(tabIndex, state, action = {
        onTabChange(columnNews, columnGroup, it)
    })
    // With SnapOffsets.Start, each fling settles with a column's start aligned to the row's start.
    LazyRow(
        state = state,
        flingBehavior = rememberSnapperFlingBehavior(state, SnapOffsets.Start)
    ) {
        // Each column is 40.dp narrower than possibleItemWidth, so 360.dp gives 320.dp. An empty
        // columnNews yields an empty row.
        itemsIndexed(columnNews) { columnIndex, columnItem ->
            Column(
                modifier = Modifier.width(possibleItemWidth - 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only items in the last column get end = 20.dp. The click reports itemIndex as
                // the position within its column.
                columnItem.forEachIndexed { itemIndex, newsItemViewData ->
                    TopNewsItemComposable(
                        data = newsItemViewData,
                        end = if (columnIndex == columnNews.lastIndex) 20.dp else 0.dp,
                        onClick = { onNewsClick(newsItemViewData, columnIndex, itemIndex) }
                    )
                }
            }
        }
    }
}
