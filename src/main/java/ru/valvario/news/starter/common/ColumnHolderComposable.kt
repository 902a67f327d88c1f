/*
 * Shows a horizontally scrolling, snapping row of news columns, each column stacking its items
 * vertically. Views and clicks both report an item with a flat index equal to the column position
 * times 3 plus the item's position in its column. One LazyListState is shared between the
 * visibility observer and the row, so both work from the same column positions. A preview builds
 * sample data to render the row.
 */
package ru.valvario.news.starter.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * The state defaults to a remembered one, so callers pass their own only if they need to read or
 * restore the scroll position.
 */
@OptIn(ExperimentalSnapperApi::class)
@Composable
fun ColumnHolderComposable(
    possibleItemWidth: Dp,
    columnNews: List<List<NewsItemViewData>>,
    state: LazyListState = rememberLazyListState(),
    onNewsView: (item: NewsItemViewData, index: Int) -> Unit,
    onNewsClick: (item: NewsItemViewData, index: Int) -> Unit,
    reportException: (Exception) -> Unit
) {

    // The lambda's argument is used as a column position; each item in that column is reported,
    // e.g. column 2, item 1 gives index 1 + 3 * 2 = 7.
    ObservePhoneViewedItems(scrollableState = state) {
        // An out-of-range column or a throwing onNewsView goes to reportException instead of
        // crashing the composition; items reported before the throw stay reported.
        try {
            columnNews[it].forEachIndexed { index, item ->
                onNewsView(item, index + 3 * it)
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }

    // Snapper's fling uses the same state and SnapOffsets.Start, so a fling settles with a
    // column's start at the row's start.
    LazyRow(
        state = state,
        flingBehavior = rememberSnapperFlingBehavior(
            lazyListState = state,
            snapOffsetForItem = SnapOffsets.Start
        )
    ) {
        // Each entry is one column, 40dp narrower than possibleItemWidth (355dp gives 315dp) and
        // at least 300dp tall.
        itemsIndexed(columnNews) { index, it ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .heightIn(min = 300.dp)
                    .width(possibleItemWidth - 40.dp)
            ) {
                // Only the last column gets a 20dp end padding, so it does not sit against the
                // row's edge.
                val endContentPadding by remember {
                    derivedStateOf {
                        if (index == columnNews.lastIndex) {
                            20.dp
                        } else {
                            0.dp
                        }
                    }
                }
                it.forEachIndexed { i, data ->
                    TopNewsItemComposable(
                        data = data,
                        end = endContentPadding
                    ) {
                        // Uses the same index * 3 + i numbering as the view reports, so click and
                        // view indices match for an item.
                        onNewsClick(data, index * 3 + i)
                    }

                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ColumnBlockPreview() {
    // Builds five columns of three identical items each.
    val mockList = arrayListOf<List<NewsItemViewData>>()
    (0..4).forEach {
        val mockColumns = arrayListOf<NewsItemViewData>()
        (0..2).forEach { _ ->
            val mockNews = Item(
                FavoriteNews(
                    isFavorite = false,
                    articleId = "62b45d6c490c9a194e32a9ba",
                    project = "rbcnews",
                    category = "Бизнесс",
                    categoryNick = "business",
                    categoryIconNick = null,
                    frontUrl = "https://test.news.example/business/23/06/2022/62b45d6c490c9a194e32a9ba",
                    showInBrowser = false,
                    timestamp = 1655993268L,
                    title = "По стандарту редакции заголовок материала должен содержать менее 73 знаков",
                    photoUrl = "https://s0.test.media.example/v6_top_pics/resized/650x406_crop/media/img/5/71/756559743414715.jpg"
                )
            )
            mockColumns.add(
                NewsItemViewData(
                    mockNews
                )
            )
        }

        mockList.add(
            mockColumns
        )
    }

    ColumnHolderComposable(
        possibleItemWidth = 355.dp,
        columnNews = mockList,
        onNewsView = { _, _ -> },
        onNewsClick = { _, _ -> },
        reportException = { }
    )
}
