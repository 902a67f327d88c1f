/*
 * Shows favorite items in a pull-to-refresh grid sized by window width. The Content state supplies
 * items and flags; pulling calls onRefresh, and composing the full-width progress footer calls
 * onLoadMore, so paging is driven by scroll position.
 */
package ru.valvario.articlelist.ui.favorites

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.progress.ProgressIndicator
import ru.valvario.uikit.component.pulltorefresh.PullToRefreshIndicator
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FavoriteListScreenContent(content: FavoriteListScreenState.Content, modifier: Modifier = Modifier) {
    // Compact gives one column, Regular two, Extended three; the count also sets the footer span.
    val columns = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }
    // The spinner follows content.isRefreshing, not the gesture, so it stays until the state
    // reports completion.
    val state = rememberPullRefreshState(refreshing = content.isRefreshing, onRefresh = content.onRefresh)
    Box(
        modifier = modifier
            .pullRefresh(state),
        contentAlignment = Alignment.TopCenter,
    ) {
        PullToRefreshIndicator(content.isRefreshing, state)
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier.fillMaxSize()
        ) {
            items(
                items = content.items,
                key = { it.id }
            ) {
                ContentOf(it)
            }
            if (content.isLoadingMoreVisible) {
                item(span = { GridItemSpan(columns) }) {
                    ProgressIndicator()
                    // Keyed by Unit, this runs once each time the footer enters composition, not
                    // on every recomposition.
                    LaunchedEffect(Unit) {
                        content.onLoadMore()
                    }
                }
            }
        }
    }
}
