/*
 * Turns each scroll-to-top request into an expanded heading bar and every passed scroll state
 * animated back to its start.
 */
package ru.valvario.uikit.component.heading

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ScrollToTopHandler(
    request: ScrollToTopRequester = LocalScrollToTopRequester.current,
    toolbarState: TopAppBarState? = null,
    lazyGridState: LazyGridState? = null,
    lazyListState: LazyListState? = null,
    scrollState: ScrollState? = null,
) {
    // Keyed on Unit, so it keeps collecting with the first requester and states even if
    // recomposition passes new ones.
    LaunchedEffect(Unit) {
        request.flow.collect {
            toolbarState?.heightOffset = 0f
            // Each animation suspends, so the scrollers return to the start one after another.
            scrollState?.animateScrollTo(0)
            lazyGridState?.animateScrollToItem(0)
            lazyListState?.animateScrollToItem(0)
        }
    }
}
