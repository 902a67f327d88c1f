/*
 * Builds Compose pieces for news feeds: a shimmer skeleton placeholder that fades in and out, and
 * four pull-to-refresh wrappers around either a lazy column or a fixed-column lazy grid. Each
 * wrapper remembers a pull-refresh state from the caller's isRefreshing flag and onRefresh
 * callback, turns the pull gesture on only when the content is judged to be at its top, and layers
 * the indicator above the list through zIndex. The overloads differ only in that signal: a
 * collapsing toolbar scaffold's progress or a plain offset value.
 */
package ru.valvario.news.starter.view.common

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.utils.isTablet

/**
 * Shows count shimmer placeholders, each a 120dp block padded by 16dp, while visible is true,
 * fading in and out. isTablet picks a single column or a grid; on the grid the count is doubled,
 * so the default 20 gives 40 cells.
 */
@Composable
fun TopNewsSkeletons(count: Int = 20, visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        val context = LocalContext.current
        if (!isTablet(context)) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {
                // Each repeat adds one keyless item, so the column holds exactly count
                // placeholders.
                repeat(count) {
                    item {
                        Box(modifier = Modifier.padding(16.dp)) {
                            ShimmerComposable(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .shimmerHeight(120.dp)
                            )
                        }
                    }
                }
            }
        } else {
            val configuration = LocalConfiguration.current
            // Two columns in portrait, three in landscape
            val columnCount = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 3
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount)
            ) {
                // Doubling fills wider screens; with count 3, portrait gives 6 cells in 3 rows of
                // 2, and landscape gives 2 rows of 3.
                repeat(count * 2) {
                    item {
                        Box(modifier = Modifier.padding(16.dp)) {
                            ShimmerComposable(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .shimmerHeight(120.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Pull-to-refresh column whose gesture is enabled only while the collapsing toolbar reports
 * progress exactly 1f; a null state leaves pulling disabled.
 */
@kotlin.OptIn(ExperimentalMaterialApi::class)
@Composable
fun RbcRefreshLazyColumn(
    state: CollapsingToolbarScaffoldState? = null,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    // The remembered state follows isRefreshing on each recomposition and calls onRefresh when a
    // pull is released past its threshold.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    // derivedStateOf re-reads toolbar progress as it changes; with no state, null == 1f is false,
    // so topEnable stays false.
    val topEnable by remember { derivedStateOf { state?.toolbarState?.progress == 1f } }

    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState, topEnable)) {
        // Progress is pull distance over the threshold, so the indicator is composed only after
        // the pull goes beyond it; shorter pulls show nothing.
        if (pullRefreshState.progress > 1f) {
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter).zIndex(1f),
                backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
            )
        }
        // zIndex 0.9 keeps the list below the indicator at 1f, so the indicator draws over the
        // items.
        LazyColumn(
            Modifier.zIndex(.9f).fillMaxWidth().wrapContentHeight(),
            listState,
            content = content
        )
    }
}

/**
 * Same column, but the gesture is gated on offset being exactly 0f; null or any other value
 * disables pulling.
 */
@kotlin.OptIn(ExperimentalMaterialApi::class)
@Composable
fun RbcRefreshLazyColumn(
    offset: Float?,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    // offset is a plain Float rather than observable state, so keying remember on it rebuilds the
    // derived value each time a new offset arrives.
    val topEnable by remember(offset) { derivedStateOf { offset == 0f } }

    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState, topEnable)) {
        if (pullRefreshState.progress > 1f) {
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter).zIndex(1f),
                backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
            )
        }
        LazyColumn(
            Modifier.zIndex(.9f).fillMaxWidth().wrapContentHeight(),
            listState,
            content = content
        )
    }
}

/**
 * Grid counterpart of the toolbar-gated column, with columns fixed at 2 by default;
 * GridCells.Fixed needs a positive count.
 */
@kotlin.OptIn(ExperimentalMaterialApi::class)
@Composable
fun RbcRefreshLazyGridColumn(
    state: CollapsingToolbarScaffoldState? = null,
    isRefreshing: Boolean,
    gridState: LazyGridState = rememberLazyGridState(),
    onRefresh: () -> Unit,
    columns: Int = 2,
    content: LazyGridScope.() -> Unit
) {
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    // As in the column version, a missing toolbar state keeps the pull gesture off.
    val topEnable by remember { derivedStateOf { state?.toolbarState?.progress == 1f } }

    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState, topEnable)) {
        if (pullRefreshState.progress > 1f) {
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter).zIndex(1f),
                backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
            )
        }
        // Shares the zIndex layering with the columns, so the indicator at 1f stays above the grid
        // cells.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.zIndex(.9f).fillMaxWidth().wrapContentHeight(),
            state = gridState,
            content = content,
        )
    }
}

/**
 * Grid counterpart of the offset-gated column; pulling works only while offset is exactly 0f.
 */
@kotlin.OptIn(ExperimentalMaterialApi::class)
@Composable
fun RbcRefreshLazyGridColumn(
    offset: Float?,
    isRefreshing: Boolean,
    gridState: LazyGridState = rememberLazyGridState(),
    onRefresh: () -> Unit,
    columns: Int = 2,
    content: LazyGridScope.() -> Unit
) {
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    // Rebuilt per offset value for the same reason as the column overload, since a raw Float
    // cannot be observed.
    val topEnable by remember(offset) { derivedStateOf { offset == 0f } }

    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState, topEnable)) {
        if (pullRefreshState.progress > 1f) {
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter).zIndex(1f),
                backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
            )
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.zIndex(.9f).fillMaxWidth().wrapContentHeight(),
            state = gridState,
            content = content,
        )
    }
}

/**
 * Renders three visible skeletons: three rows on a phone, six cells on a tablet.
 */
@kotlin.OptIn(ExperimentalMaterialApi::class)
@Composable
fun SkeletonsPreview() {
    TopNewsSkeletons(3, true)
}
