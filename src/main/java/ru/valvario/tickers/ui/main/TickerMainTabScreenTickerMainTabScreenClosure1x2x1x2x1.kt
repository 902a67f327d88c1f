/*
 * Suspend function object that animates a pager to the state's selected page index, suspending
 * until the scroll animation ends or is cancelled.
 */
package ru.valvario.tickers.ui.main

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class TickerMainTabScreenTickerMainTabScreenClosure1x2x1x2x1(
    private val pagerState: PagerState,
    private val state: TickerMainTabScreenState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(state.selectedPageIndex)
    }
}
