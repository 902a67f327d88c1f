/*
 * Wraps a fixed-column lazy vertical grid in a pull-to-refresh container whose gesture is gated by
 * the top app bar's height offset. The caller owns both the refreshing flag and the refresh
 * callback, so the spinner stops only when the caller passes isRefreshing as false again. The
 * grid's scroll state can be supplied from outside so the caller can keep or read the scroll
 * position.
 */
package ru.valvario.articlelist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import ru.valvario.uikit.color.colors

@Composable
fun RbcRefreshLazyGridColumn(
    appBarState: TopAppBarState? = null,
    isRefreshing: Boolean,
    state: LazyGridState = rememberLazyGridState(),
    refresh: () -> Unit,
    columns: Int = 2,
    content: LazyGridScope.() -> Unit
) {

    // The pull state invokes refresh when a pull is released past its threshold and mirrors
    // isRefreshing to keep the indicator spinning.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isRefreshing, onRefresh = refresh)

    /* Pull-to-refresh is enabled only while the app bar height offset is zero */
    val appBarHidden by remember {
        // With a null appBarState the comparison is false, so pull-to-refresh stays disabled;
        // reads happen inside derivedStateOf so recomposition follows offset changes.
        derivedStateOf { appBarState?.heightOffset == 0f }
    }

    // The pullRefresh modifier on the enclosing Box receives nested scroll from the grid inside
    // it.
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState, enabled = appBarHidden)
    ) {
        // Progress is pull distance over the refresh threshold; the indicator is drawn while
        // refreshing or once the pull goes past that threshold.
        if (isRefreshing || pullRefreshState.progress > 1f)
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(1f),
                backgroundColor = colors.backgroundVariablePrimary
            )

        // The grid's zIndex of 0.9 sits below the indicator's 1, so the indicator draws over the
        // items; with columns = 2 each cell gets half the width.
        LazyVerticalGrid(
            GridCells.Fixed(columns),
            modifier = Modifier
                .zIndex(0.9f)
                .fillMaxWidth()
                .wrapContentHeight(),
            state = state,
            content = content
        )
    }
}
