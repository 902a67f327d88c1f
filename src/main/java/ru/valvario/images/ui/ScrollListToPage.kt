/*
 * Keeps the thumbnail list following the pager. Each settled page change is written to
 * selectedIndex, and the list scrolls to that item. It collects until its coroutine is cancelled.
 */
package ru.valvario.images.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun scrollListToPage(
    pagerState: PagerState,
    lazyListState: LazyListState,
    selectedIndex: MutableIntState,
) {
    // Pages shown for under 100 ms are dropped: for a swipe through 2, 3 and 4 within 100 ms, only
    // 4 is handled.
    snapshotFlow {
        pagerState.currentPage
    }
        .debounce(100.toDuration(DurationUnit.MILLISECONDS))
        .collect { newIndex ->
            selectedIndex.intValue = newIndex
            lazyListState.animateScrollToItem(selectedIndex.intValue)
        }
}
