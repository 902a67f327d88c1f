/*
 * Renders the Content state as a pull-to-refresh grid with a full-width title row, one cell per
 * item, and a full-width loader row while content.isLoading is true. The column count comes from
 * the window width class, and user actions go back through the state's callbacks (onRefresh,
 * onItemVisible, onLoadMore) rather than through any local state.
 */
package ru.valvario.articlelist.ui.ticker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.progress.ProgressIndicator
import ru.valvario.uikit.component.pulltorefresh.PullToRefreshIndicator
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
@Suppress("LongMethod")
internal fun TickerArticleListScreenContent(
    content: TickerArticleListScreenState.Content,
    modifier: Modifier = Modifier,
) {
    val windowSizeClass = currentWindowSizeClass
    // Compact width gives 1 column, Regular 2 and Extended 3. The same count feeds GridCells.Fixed
    // and the spans below, so the title and loader rows fill the whole row.
    val columns = when (windowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }

    val refreshState = rememberPullRefreshState(
        refreshing = content.isRefreshing,
        onRefresh = content.onRefresh
    )
    Box(
        modifier = modifier
            .pullRefresh(refreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        PullToRefreshIndicator(
            isRefreshing = content.isRefreshing,
            state = refreshState
        )

        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
        ) {
            item(span = { GridItemSpan(columns) }) {
                ContentOf(content.title)
            }
            items(content.items) { item ->
                ContentOf(
                    model = item,
                    modifier = Modifier.onVisible { content.onItemVisible(item) },
                )
            }
            if (content.isLoading) {
                item(span = { GridItemSpan(columns) }) {
                    ProgressIndicator()
                    // Reaching the loader at the end of the list requests the next page
                    LaunchedEffect(Unit) {
                        // The effect is keyed on Unit, so it fires once each time the loader item
                        // enters composition. If isLoading goes false and then true again, the
                        // loader re-enters and onLoadMore is called again.
                        content.onLoadMore()
                    }
                }
            }
        }
    }
}
