/*
 * Renders a paged news feed in Compose. Tablets get a multi-column grid and phones get a single
 * list, both driven by the view model's LiveData and screen state. Each composition reports
 * fragment visibility to the model, observes the refresh, data and loading-more values, then shows
 * skeleton, content or error UI. In content mode the layout reports viewed items, forwards clicks
 * with their index, and requests the next page as items near the end are composed. A caller-owned
 * scrollToTop flag jumps the feed to its first item and is cleared here afterwards.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import android.content.res.Configuration

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import org.koin.compose.viewmodel.koinViewModel

import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.RbcProgressIndicator
import ru.valvario.core.components.ScreenState
import ru.valvario.news.starter.common.SkeletonProFeedNewsBlock
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.utils.ObserveTabViewedItems
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.common.RbcRefreshLazyColumn
import ru.valvario.news.starter.view.common.RbcRefreshLazyGridColumn
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.pro_screen.ProFeedViewModel

@Composable
fun ProFeedTab(
    model: ProFeedViewModel = koinViewModel(),
    offset: Float? = null,
    scrollToTop: MutableState<Boolean> = mutableStateOf(false),
    isFragmentVisible: State<Boolean>,
) {
    // Runs on every recomposition, not only when visibility changes, so the model receives the
    // current value repeatedly.
    model.onFragmentVisibleChanged(isFragmentVisible.value)
    val context = LocalContext.current
    val isTablet = context.isTablet()
    // Portrait gives 2 columns, anything else 3. The count sizes the tablet skeleton, the grid
    // columns and the span of the loading row.
    val spanCount = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 3

    val isRefreshing = model.isRefreshing.observeAsState()
    // One state object is chosen by device type. The casts in the content branches hold only while
    // isTablet matches the value used here.
    val state = if (isTablet) rememberLazyGridState() else rememberLazyListState()
    // A null LiveData value becomes an empty list, so nothing is rendered and no page request can
    // fire.
    val news = model.newsData.observeAsState().value ?: emptyList()

    // The effect restarts whenever the flag's value changes. Setting the flag back to false
    // restarts it again, but the if skips that run.
    LaunchedEffect(key1 = scrollToTop.value) {
        if (scrollToTop.value) {
            when (state) {
                is LazyListState -> state.scrollToItem(0)
                is LazyGridState -> state.scrollToItem(0)
                else -> {}
            }
            // Clearing the flag lets the next true from the caller start another scroll.
            scrollToTop.value = false
        }
    }
    when (model.screenState) {
        // Phones get a single-column skeleton.
        ScreenState.SKELETON -> SkeletonProFeedNewsBlock(if (isTablet) spanCount else 1)
        ScreenState.CONTENT -> {
            // Observed only in content mode, where the loading row depends on it.
            val isLoadingMore = model.isLoadingMore.observeAsState()
            if (isTablet) {
                ObserveTabViewedItems(
                    model.sessionEventsCounter,
                    state as LazyGridState,
                    model::onNewsViewed
                )
                RbcRefreshLazyGridColumn(
                    offset = offset,
                    isRefreshing = isRefreshing.value == true,
                    gridState = state,
                    onRefresh = model::refresh,
                    columns = spanCount,
                ) {
                    // Items are keyed by itemId, and lazy layouts require these keys to be unique.
                    items(
                        news.size,
                        key = { news[it].itemId }
                    ) { index ->
                        when (val item = news[index]) {
                            is NewsItemViewData -> {
                                TopNewsItemComposable(
                                    data = item,
                                    onClick = {
                                        model.onNewsClicked(item, index)
                                    }
                                )
                            }

                            else -> {}
                        }
                        // Request the next page once the item five from the end is composed
                        if (model.isLoadingMore.value == false && index + 5 == news.size) {
                            // The check is an exact equality. With 20 items it fires when index 15
                            // is composed, but a list shorter than 5 items never triggers it. It
                            // reads the LiveData value directly, not the observed state.
                            model.loadNextPage()
                        }
                    }
                    if (isLoadingMore.value == true) {
                        // Spanning every column puts the indicator on its own full-width row below
                        // the last items.
                        item(span = { GridItemSpan(spanCount) }) {
                            RbcProgressIndicator()
                        }
                    }
                }
            } else {
                // The phone branch mirrors the grid branch, using list state and without column
                // spans.
                ObservePhoneViewedItems(
                    model.sessionEventsCounter,
                    state as LazyListState,
                    model::onNewsViewed
                )
                RbcRefreshLazyColumn(
                    offset = offset,
                    isRefreshing = isRefreshing.value == true,
                    listState = state,
                    onRefresh = model::refresh
                ) {
                    items(
                        news.size,
                        key = { news[it].itemId }
                    ) { index ->
                        when (val item = news[index]) {
                            is NewsItemViewData -> {
                                TopNewsItemComposable(
                                    data = item,
                                    onClick = {
                                        model.onNewsClicked(item, index)
                                    }
                                )
                            }

                            else -> {}
                        }
                        // Request the next page once the item five from the end is composed
                        if (model.isLoadingMore.value == false && index + 5 == news.size) {
                            // Uses the same five-from-the-end trigger as the grid branch.
                            model.loadNextPage()
                        }
                    }
                    if (isLoadingMore.value == true) {
                        // In a list the indicator takes a row of its own after the last news item.
                        item {
                            RbcProgressIndicator()
                        }
                    }
                }
            }
        }

        else -> ErrorScreenComposable(model::refresh)
    }
}
