/*
 * Shows the article feed's content state as a vertical grid with pull-to-refresh. The column count
 * follows the window width class, and each item reports when it becomes visible. A trailing
 * full-width spinner requests the next page whenever it is composed.
 */
package ru.valvario.articlelist.ui.profeed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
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
fun ProArticleListScreenContent(
    content: ProArticleListScreenState.Content,
    scrollState: LazyGridState,
    modifier: Modifier = Modifier,
) {
    // The when has no else, so a new SizeClass value will not compile until it gets a column count
    // here.
    val columnsCount = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }

    // Pulling down calls onRefresh, and the indicator follows isRefreshing from the state.
    val refreshState = rememberPullRefreshState(content.isRefreshing, content.onRefresh)

    Box(
        modifier = modifier.pullRefresh(refreshState).fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        PullToRefreshIndicator(isRefreshing = content.isRefreshing, state = refreshState)

        LazyVerticalGrid(
            state = scrollState,
            modifier = Modifier.fillMaxSize(),
            columns = GridCells.Fixed(columnsCount),
        ) {
            items(
                items = content.items,
            ) {
                ContentOf(it, Modifier.onVisible { content.onItemVisible(it) })
            }

            if (content.hasMore) {
                // Spanning columnsCount cells puts the spinner on a row of its own, for example
                // all three cells at Extended width.
                item(span = { GridItemSpan(columnsCount) }) {
                    ProgressIndicator()
                    // Requests the next page once the progress item is shown
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, this runs each time the spinner item enters composition,
                        // so scrolling it out and back in can request another page.
                        content.onLoadMore()
                    }
                }
            }
        }
    }
}
