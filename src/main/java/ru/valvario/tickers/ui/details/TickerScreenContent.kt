/*
 * Shows a ticker's detail content as a tab row above a horizontal pager, with one page for each
 * entry in screenStates. Page selection syncs both ways. A new selectedPageIndex animates the
 * pager to that page. The pager's current page is reported back through onPagerPageChanged once it
 * has stayed unchanged for 200 ms.
 */
package ru.valvario.tickers.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds
import ru.valvario.tickers.ui.details.tab.about.AboutTabScreen
import ru.valvario.tickers.ui.details.tab.about.AboutTabScreenState
import ru.valvario.tickers.ui.details.tab.coupon.CouponsTabScreen
import ru.valvario.tickers.ui.details.tab.coupon.CouponsTabScreenState
import ru.valvario.tickers.ui.details.tab.dividend.DividendsTabScreen
import ru.valvario.tickers.ui.details.tab.dividend.DividendsTabScreenState
import ru.valvario.tickers.ui.details.tab.news.NewsTabScreen
import ru.valvario.tickers.ui.details.tab.news.NewsTabScreenState
import ru.valvario.tickers.ui.details.tab.rate.RateTabScreen
import ru.valvario.tickers.ui.details.tab.rate.RateTabScreenState
import ru.valvario.tickers.ui.details.tab.trade.TradesTabScreen
import ru.valvario.tickers.ui.details.tab.trade.TradesTabScreenState
import ru.valvario.uikit.component.base.ContentOf

@Composable
fun TickerScreenContent(content: TickerScreenState.Content, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ContentOf(content.tabRowModel)

        // The page count is a lambda that is read again over time, so a change in the size of
        // screenStates changes the number of pages without creating a new state.
        val pagerState = rememberPagerState { content.screenStates.size }
        // Keyed on the index, so the scroll restarts only when the selected index changes, and a
        // recomposition with the same index leaves the user's swipe alone.
        LaunchedEffect(content.selectedPageIndex) {
            pagerState.animateScrollToPage(content.selectedPageIndex)
        }

        // Keyed on the pager state, so one collector runs for as long as that state exists.
        // Debounce means a quick swipe from page 0 through 1 to 2 reports only page 2, after it
        // has held for 200 ms.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }
                .debounce(200.milliseconds)
                .collect { page -> content.onPagerPageChanged(page) }
        }

        // Each page picks its tab screen by the runtime type of its state, and a state of any
        // other type leaves that page empty.
        HorizontalPager(
            state = pagerState,
            // keeps every tab composed beyond the visible page
            beyondViewportPageCount = content.screenStates.size,
        ) { index ->
            when (val screenState = content.screenStates[index]) {
                is AboutTabScreenState -> AboutTabScreen(screenState)
                is DividendsTabScreenState -> DividendsTabScreen(screenState)
                is NewsTabScreenState -> NewsTabScreen(screenState)
                is CouponsTabScreenState -> CouponsTabScreen(screenState)
                is RateTabScreenState -> RateTabScreen(screenState)
                is TradesTabScreenState -> TradesTabScreen(screenState)
                else -> {}
            }
        }
    }
}
