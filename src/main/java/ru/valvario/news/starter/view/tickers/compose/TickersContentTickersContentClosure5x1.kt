/*
 * Draws the tickers screen body that goes inside a collapsing-toolbar scaffold: a search row
 * always sits on top, and below it the content depends on the view model's screen state. The
 * stored pager state is shared by the tab row, the pager, the retry action and the search block,
 * so all of them follow the same current page. Callbacks and the coroutine scope are supplied
 * through the constructor.
 */
package ru.valvario.news.starter.view.tickers.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.ScreenState
import ru.valvario.news.starter.common.ScreenStateNoneBlock
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonTickers
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.view.common.RbcSearchRowItemViewComposable
import ru.valvario.news.starter.view.tickers.TickersViewModel

/**
 * Implements a composable function type, so an instance can be passed directly wherever the
 * scaffold expects its body lambda.
 */
internal class TickersContentTickersContentClosure5x1(
    private val searchQuery: String,
    private val onSearchChangedCallback: (String) -> Unit,
    private val onSearchCloseCallback: () -> Unit,
    private val onSearchFocusCallback: () -> Unit,
    private val onLostFocusCallback: () -> Unit,
    private val viewModel: TickersViewModel,
    private val pagerState: PagerState,
    private val onClickedCallback: (Pair<TickersItem, Int>) -> Unit,
    private val onClearCallback: () -> Unit,
    private val scope: CoroutineScope
) : @Composable (CollapsingToolbarScaffoldScope) -> Unit {

    @Composable
    override fun invoke(scaffoldScope: CollapsingToolbarScaffoldScope) {

        Column {
            RbcSearchRowItemViewComposable(
                searchQuery, onSearchChangedCallback, onSearchCloseCallback,
                onSearchFocusCallback, onLostFocusCallback
            )
            val state = pagerState

            when (viewModel.screenState) {
                ScreenState.CONTENT -> {
                    // Tab clicks happen outside a coroutine, so the animated scroll is launched in
                    // the supplied scope; swipes update currentPage, keeping the highlighted tab
                    // in sync.
                    IndicatorsTab(state.currentPage) { page ->
                        scope.launch { state.animateScrollToPage(page) }
                    }

                    // The page count is fixed at 5, and each index is mapped through
                    // stateFromIndex before PagerTab renders it.
                    HorizontalPager(count = 5, modifier = Modifier.fillMaxSize(), state = state) { page ->
                        val pageState = page.stateFromIndex()
                        PagerTab(page, viewModel, pageState)
                    }

                }
                ScreenState.ERROR -> {
                    Error {
                        // Retry reloads only the page that is currently showing.
                        viewModel.loadTickers(state.currentPage)
                    }
                }
                ScreenState.SEARCH -> {
                    SearchBlock(
                        items = viewModel.searchList.value,
                        tickersState = state.currentPage.stateFromIndex(),
                        recentlySearchedItems = viewModel.tickersRecentlySearched.value,
                        onClicked = onClickedCallback,
                        onRecentlySearchClicked = onSearchChangedCallback,
                        onClearClicked = onClearCallback,
                        isSearchEmpty = searchQuery.isEmpty()
                    )
                }
                ScreenState.SKELETON -> SkeletonTickers()
                // Any exception passed back by this block is sent to RbcMetrics.
                ScreenState.NONE -> ScreenStateNoneBlock { RbcMetrics.reportException(it) }
                else -> {}
            }
        }
    }
}
