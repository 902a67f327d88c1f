/*
 * The Content part of the list state is rendered as a lazy grid of models drawn by ContentOf. The
 * grid sits inside a Box that handles the pull-to-refresh gesture, and the refresh indicator is
 * drawn over the grid at the top. The UI drives paging: while isLoadingMore is true, a last row
 * with a progress indicator is composed, and composing it calls onLoadMore. The view model keeps
 * isLoadingMore true while its data source still has pages to load.
 */
package ru.valvario.video.ui.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.progress.ProgressIndicator
import ru.valvario.uikit.component.pulltorefresh.PullToRefreshIndicator
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

/**
 * The videos in the grid that VideoListScreenSkeleton stands in for, pulled down to refresh, with
 * a trailing progress row that asks for the next page.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun VideoListScreenContent(
    content: VideoListScreenState.Content,
    modifier: Modifier = Modifier,
) {
    // The when covers all three width classes, so a new SizeClass value needs its own case here.
    // For example, a Regular window shows 3 columns and an Extended one shows 5.
    val columns = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 3
        SizeClass.Extended -> 5
    }
    // The state is remembered across recompositions but takes the current isRefreshing and
    // onRefresh each time, so the gesture and the indicator follow the view model.
    val pullRefreshState = rememberPullRefreshState(content.isRefreshing, content.onRefresh)
    Box(
        modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Only Regular and wider windows get 12dp side padding. Compact windows show their single
        // column edge to edge.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.padding(
                horizontal = if (currentWindowSizeClassWidthAtLeastRegular) 12.dp else 0.dp,
                vertical = 0.dp
            ),
        ) {
            items(content.items) { model ->
                ContentOf(model)
            }
            if (content.isLoadingMore) {
                // Spans every column so the indicator sits alone on its own row below the last item.
                item(span = { GridItemSpan(columns) }) {
                    ProgressIndicator()
                    // Keyed on Unit, so one load request fires each time this row enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) { content.onLoadMore() }
                }
            }
        }
        // The indicator is drawn after the grid in the Box, so it lies above the grid, at the top
        // centre set by the Box's contentAlignment.
        PullToRefreshIndicator(
            isRefreshing = content.isRefreshing,
            state = pullRefreshState,
        )
    }
}
