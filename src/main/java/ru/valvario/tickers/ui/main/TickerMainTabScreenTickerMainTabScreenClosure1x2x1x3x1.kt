/*
 * Suspend function object that watches the pager's current page and passes it to
 * onPagerPageChanged once it has stayed unchanged for 200 ms.
 */
package ru.valvario.tickers.ui.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds

internal class TickerMainTabScreenTickerMainTabScreenClosure1x2x1x3x1(
    private val pagerState: PagerState,
    private val state: TickerMainTabScreenState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the starting page, then each change; swiping through pages 1, 2, 3
        // within 200 ms reports only 3.
        snapshotFlow { pagerState.currentPage }
            .debounce(PAGE_CHANGES_DEBOUNCE_MS.milliseconds)
            .collect { currentPage ->
                state.onPagerPageChanged(currentPage)
            }
    }
}

private const val PAGE_CHANGES_DEBOUNCE_MS = 200
