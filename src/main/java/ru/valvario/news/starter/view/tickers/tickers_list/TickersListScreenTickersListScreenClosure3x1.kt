/*
 * Draws the body of a collapsing-toolbar scaffold for the tickers list: a search row on top, then
 * content chosen by the view model's screen state. The class implements a composable function type
 * with a CollapsingToolbarScaffoldScope receiver, so a scaffold can invoke it directly, and every
 * input comes through the constructor. Search text and its callbacks pass through to the search
 * row and the search block. The pager state is shared by the tab row, the pager and the retry and
 * search branches, which read its current page.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import ru.valvario.news.starter.common.ScreenState
import ru.valvario.news.starter.common.ScreenStateNoneBlock
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonTickers
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.common.RbcSearchRowItemViewComposable

/**
 * The search query is captured at construction, so the text shown only changes when a new instance
 * is built.
 */
class TickersListScreenTickersListScreenClosure3x1(
    private val viewModel: TickersListViewModel,
    private val searchQuery: String,
    private val onSearchChangedCallback: (String) -> Unit,
    private val onSearchCloseCallback: () -> Unit,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val onClickedCallback: (TickersItem) -> Unit,
): @Composable CollapsingToolbarScaffoldScope.() -> Unit {

    @Composable
    override fun invoke(scaffoldScope: CollapsingToolbarScaffoldScope) {
        Column {
            RbcSearchRowItemViewComposable(
                searchQuery = searchQuery,
                onSearchChangedListener = onSearchChangedCallback,
                onSearchCloseListener = onSearchCloseCallback,
                searchRowAction = TickersListScreenTickersListScreenClosure3x1x1x1(viewModel),
                searchRowCloseAction = TickersListScreenTickersListScreenClosure3x1x1x2(viewModel),
            )
            // One of five branches renders below the search row, depending on the screen state.
            when (viewModel.screenState) {
                ScreenState.SKELETON -> {
                    // Skeleton and content bind the tab row to the same pagerState, so the tab
                    // position is kept when loading ends.
                    IndicatorsTab(pagerState = pagerState, scope = scope)
                    SkeletonTickers()
                }

                ScreenState.CONTENT -> {
                    IndicatorsTab(pagerState = pagerState, scope = scope)
                    // Pages 0 through 4 each render PagerTab with the shared view model.
                    HorizontalPager(
                        count = 5,
                        modifier = Modifier.fillMaxSize(),
                        state = pagerState,
                    ) { page -> PagerTab(page = page, viewModel = viewModel) }
                }

                ScreenState.NONE -> {
                    ScreenStateNoneBlock(TickersListScreenTickersListScreenClosure3x1x1x3(viewModel))
                }

                ScreenState.ERROR -> {
                    // Retry reloads the tickers for the page the pager shows; for example, it
                    // passes 2 if the third tab is open.
                    ErrorScreenComposable(onClicked = { viewModel.loadTickers(pagerState.currentPage) })
                }

                ScreenState.SEARCH -> {
                    // Lists are read with .value during composition. Picking a recent entry first
                    // pushes its text through onSearchChangedCallback and then passes its index to
                    // the view model. isSearchEmpty is true only for an empty captured query.
                    SearchBlock(
                        viewModel = viewModel,
                        list = viewModel.searchList.value,
                        state = stateFromIndex(pagerState.currentPage),
                        recentlySearched = viewModel.tickersRecentlySearched.value,
                        onItemClicked = onClickedCallback,
                        onRecentlySearchClicked = {
                                                  recentlySearched, index -> onSearchChangedCallback(recentlySearched);
                            viewModel.onRecentlySearchClick(index = index)
                        },
                        onClearRecentlySearched = viewModel::onClearRecentlySearchedItems,
                        isSearchEmpty = searchQuery.isEmpty(),
                    )
                }
            }
        }
    }
}
