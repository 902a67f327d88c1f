/*
 * Renders the loaded article list as a pull-to-refresh grid whose column count follows the window
 * width class. State and callbacks come from the content state. Pulling down calls onRefresh, and
 * each item reports when it becomes visible. While isLoadingMore is set, a full-width progress row
 * is appended, and its appearance triggers onLoadMore.
 */
package ru.valvario.articlelist.ui.radio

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
fun RadioArticleListScreenContent(
    content: RadioArticleListScreenState.Content,
    modifier: Modifier = Modifier
) {
    // Compact gives one column, Regular two and Extended three. The same count sets the loader
    // row's span.
    val columns = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }
    val pullRefreshState =
        rememberPullRefreshState(refreshing = content.isRefreshing, onRefresh = content.onRefresh)
    Box(
        modifier = modifier
            .pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        PullToRefreshIndicator(isRefreshing = content.isRefreshing, state = pullRefreshState)
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
        ) {
            items(content.items) { announce ->
                ContentOf(
                    model = announce,
                    modifier = Modifier.onVisible { content.onItemVisible(announce) }
                )
            }
            if (content.isLoadingMore) {
                // Spanning every column keeps the spinner on its own row below the items.
                item(span = { GridItemSpan(columns) }) {
                    ProgressIndicator()
                    // Keyed on Unit, onLoadMore runs once each time this row enters composition,
                    // not on every recomposition.
                    LaunchedEffect(Unit) {
                        content.onLoadMore()
                    }
                }
            }
        }
    }
}
