/*
 * Wraps the Material pull-refresh indicator in the kit's background colour, driven by a
 * caller-owned `PullRefreshState`.
 */
package ru.valvario.uikit.component.pulltorefresh

import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import ru.valvario.uikit.color.colors

@Composable
fun PullToRefreshIndicator(
    isRefreshing: Boolean,
    state: PullRefreshState,
) {
    // `zIndex(1f)` draws the indicator above siblings that keep the default z-index in the same
    // parent. The component is given no position, so its placement is left to the parent.
    PullRefreshIndicator(
        refreshing = isRefreshing,
        state = state,
        modifier = Modifier.zIndex(1f),
        backgroundColor = colors.backgroundVariablePrimary,
    )
}
