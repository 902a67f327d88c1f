/*
 * Builds the main tickers screen: a heading bar that collapses on scroll, a search bar, a tab row
 * and a horizontal pager of ticker list screens, all driven by the state that BaseScreen hands to
 * the content lambda. One topAppBarState is shared by the heading bar's scroll behavior and
 * ScrollToTopHandler. That handler also gets a scroll state from this screen. One pagerState is
 * shared by the pager and two launched effects, one keyed on the selected page index and one on
 * the pager state, which connect the pager with the selected page in the screen state.
 */
package ru.valvario.tickers.ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.tickers.ui.main.tab.TickerListTab
import ru.valvario.tickers.ui.main.tab.bond.BondTabTickerListScreen
import ru.valvario.tickers.ui.main.tab.currency.CurrencyTabTickerListScreen
import ru.valvario.tickers.ui.main.tab.favorite.FavoriteTabTickerListScreen
import ru.valvario.tickers.ui.main.tab.goods.GoodsTabTickerListScreen
import ru.valvario.tickers.ui.main.tab.share.ShareTabTickerListScreen
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.heading.HeadingBar
import ru.valvario.uikit.component.heading.headingBarScrollBehavior
import ru.valvario.uikit.component.heading.LocalScrollToTopRequester
import ru.valvario.uikit.component.heading.ScrollToTopHandler

/**
 * Both parameters have defaults, so callers can omit them; the view model comes from Koin when no
 * model is passed.
 */
@Composable
fun TickerMainTabScreen(
    model: TickerMainTabScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) = BaseScreen(model, false) { state ->
    val topAppBarState = rememberTopAppBarState()
    // The behavior is built on topAppBarState, so the collapse it applies is the same state
    // ScrollToTopHandler receives below.
    val topBarScrollBehavior = headingBarScrollBehavior(topAppBarState)
    val scrollState = rememberScrollState()
    ScrollToTopHandler(
        LocalScrollToTopRequester.current,
        topAppBarState,
        scrollState = scrollState
    )

    // The top status bar inset is applied as padding outside the Scaffold, and nestedScroll passes
    // scrolls from nested content to the heading bar so it can collapse.
    Scaffold(
        modifier = modifier
            .nestedScroll(topBarScrollBehavior.nestedScrollConnection)
            .padding(
                top = WindowInsets.statusBars
                    .asPaddingValues()
                    .calculateTopPadding()
            ),
        topBar = {
            HeadingBar(
                title = state.title,
                scrollBehavior = topBarScrollBehavior
            )
        },
    ) { paddings ->
        Column(
            modifier = Modifier
                .consumeWindowInsets(paddings)
        ) {
            Box {
                ContentOf(state.searchBarModel)
                // This box is drawn after the search bar inside the same Box, so it lies on top of
                // it. Over a full-width, 44 dp tall strip it takes the taps and calls
                // onSearchClick.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clickable {
                            state.onSearchClick()
                        }
                )
            }

            ContentOf(state.tabRowModel)

            // The page count is a lambda, so the pager reads the current size of state.pages
            // rather than a value fixed when the state is first remembered.
            val pagerState = rememberPagerState(
                pageCount = { state.pages.size }
            )

            // This effect restarts each time selectedPageIndex changes.
            LaunchedEffect(
                state.selectedPageIndex,
                TickerMainTabScreenTickerMainTabScreenClosure1x2x1x2x1(pagerState, state)
            )

            // Keyed only on pagerState, which is remembered, so this effect starts once and keeps
            // running while the column stays in composition.
            LaunchedEffect(
                pagerState,
                TickerMainTabScreenTickerMainTabScreenClosure1x2x1x3x1(pagerState, state)
            )

            HorizontalPager(
                state = pagerState,
            ) { index ->
                val tab = state.pages[index]
                // The tab at each page index picks which list screen that page shows.
                when (tab) {
                    TickerListTab.Favorites -> FavoriteTabTickerListScreen()
                    TickerListTab.Share -> ShareTabTickerListScreen()
                    TickerListTab.Currency -> CurrencyTabTickerListScreen()
                    TickerListTab.Bond -> BondTabTickerListScreen()
                    TickerListTab.Goods -> GoodsTabTickerListScreen()
                }
            }
        }
    }
}
