/*
 * Renders the content state of an article collection as a pull-to-refresh grid whose column count
 * follows the window width. The refresh flag and callback come from the content state. Each item
 * reports itself through onItemViewed when it becomes visible.
 */
package ru.valvario.articlelist.ui.collection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.pulltorefresh.PullToRefreshIndicator
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
fun ArticleCollectionScreenContent(
    content: ArticleCollectionScreenState.Content,
    modifier: Modifier = Modifier
) {
    // For example, a Regular width lays items out two per row, and Extended lays them out three
    // per row.
    val columns = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = content.isRefreshing,
        onRefresh = content.onRefresh
    )
    Box(
        modifier = modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        // The indicator and the pull state read the same isRefreshing flag, so the spinner follows
        // the state that drives the gesture.
        PullToRefreshIndicator(
            isRefreshing = content.isRefreshing,
            state = pullRefreshState
        )
        LazyVerticalGrid(columns = GridCells.Fixed(columns)) {
            // No key is passed, so grid items are identified by their position.
            items(content.items) { model ->
                ContentOf(model, Modifier.onVisible {
                    // The model itself is forwarded, not its index.
                    content.onItemViewed(model)
                })
            }
        }
    }
}
