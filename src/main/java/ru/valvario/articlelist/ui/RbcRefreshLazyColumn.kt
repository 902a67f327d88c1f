/*
 * Lays out a caller-filled lazy list inside a box that handles pull-to-refresh, and draws the
 * refresh indicator above the list. The caller owns isRefreshing and refresh: pulling far enough
 * calls refresh, and the indicator stays visible while isRefreshing is true. Pulling is enabled
 * only while the optional top app bar reports a zero height offset.
 */
package ru.valvario.articlelist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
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

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RbcRefreshLazyColumn(
    appBarState: TopAppBarState? = null,
    isRefreshing: Boolean,
    refresh: () -> Unit,
    scrollState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    val pullRefreshState = rememberPullRefreshState(isRefreshing, refresh)
    // A null appBarState gives null == 0f, which is false, so pull-to-refresh stays disabled when
    // no app bar state is passed; derivedStateOf re-reads heightOffset as it changes.
    val isAtTop by remember { derivedStateOf { appBarState?.heightOffset == 0f } }
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState, isAtTop)
    ) {
        // The indicator is drawn while refreshing or once the pull passes the refresh threshold
        // (progress above 1), so a short drag shows nothing.
        if (isRefreshing || pullRefreshState.progress > 1f) {
            // zIndex 1f keeps the indicator drawn over the list, which uses 0.9f.
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(1f),
                backgroundColor = colors.backgroundVariablePrimary
            )
        }
        // The scroll state is passed in, so the caller can observe or drive the list's scrolling.
        LazyColumn(
            modifier = Modifier
                .zIndex(0.9f)
                .fillMaxWidth()
                .wrapContentHeight(),
            state = scrollState,
            content = content
        )
    }
}
