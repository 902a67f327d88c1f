/*
 * Suspend function object that animates the pager state to the page index fixed at construction,
 * ignoring the scope it receives.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Анимированно прокручивает пейджер к странице с индексом [index]
@ExperimentalPagerApi
internal class TickersListScreenIndicatorsTabClosure1x1x1x1(
    private val pagerState: PagerState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the scroll animation ends, so the launching coroutine stays
        // busy until then.
        pagerState.animateScrollToPage(index)
    }
}
