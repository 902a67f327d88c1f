/*
 * Runs in a coroutine scope and animates the captured pager state to the captured page index.
 */
package ru.valvario.tickers.ui.list

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class TickersListScreenIndicatorsTabClosure1x1x1x1x1(
    private val pagerState: PagerState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation finishes; the scope argument is never used.
        pagerState.animateScrollToPage(index)
    }
}
