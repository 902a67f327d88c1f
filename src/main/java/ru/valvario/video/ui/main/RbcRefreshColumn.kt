/*
 * Wraps a vertically scrolling column in a pull-to-refresh box whose gesture is enabled only while
 * the collapsing toolbar's progress is exactly 1. The pull state, built from refreshing and
 * refresh, drives both the gesture modifier and an indicator drawn above the column.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.zIndex

import me.onebone.toolbar.CollapsingToolbarScaffoldState

import ru.valvario.core.resources.theme.rbcColors

@Composable
fun RbcRefreshColumn(
    state: CollapsingToolbarScaffoldState? = null,
    scrollState: ScrollState = rememberScrollState(),
    refreshing: Boolean,
    refresh: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = refresh
    )

    // derivedStateOf re-reads the toolbar progress when it changes; with a null state the
    // comparison is false, so pull-to-refresh stays disabled.
    val showIndicator by remember {
        derivedStateOf {
            state?.toolbarState?.progress == 1f
        }
    }
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState, showIndicator)
    ) {
        // Progress is the pull distance as a fraction of the refresh threshold, so the indicator
        // is composed only past 0.3 of it.
        if (pullRefreshState.progress > 0.3f) {
            PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(1f),
                backgroundColor = MaterialTheme.rbcColors.backgroundPrimary
            )
        }
        // zIndex 0.9 keeps the content under the indicator's 1; scrollState can be supplied by the
        // caller.
        Column(
            Modifier
                .zIndex(0.9f)
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(scrollState)) {
            content()
        }
    }
}
