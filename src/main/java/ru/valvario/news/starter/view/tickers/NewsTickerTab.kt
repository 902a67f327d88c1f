/*
 * Shows the paged news list for one ticker: a single-column list on phones and a grid on tablets,
 * both with pull-to-refresh. The view model is bound to the ticker once, and its LiveData for
 * items, refresh, skeleton and load-more state drives the whole layout. A skeleton overlay and an
 * empty-state view are chosen from the skeleton flag and the item list. Each layout reports viewed
 * items back to the view model and requests the next page when the user nears the end of the list.
 */
package ru.valvario.news.starter.view.tickers

import android.content.res.Configuration
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.EmptyViewComposable
import ru.valvario.core.components.RbcProgressIndicator
import ru.valvario.core.components.composer.UiModelComposable
import ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.utils.ObserveTabViewedItems
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.common.RbcRefreshLazyColumn
import ru.valvario.news.starter.view.common.RbcRefreshLazyGridColumn
import ru.valvario.news.starter.view.common.TopNewsSkeletons
import ru.valvario.tickers.api.ui.TickerNewsTabUiModel

/**
 * Adapts a TickerNewsTabUiModel to the tab by passing only its tickerId on.
 */
val NewsTickerTabComposable = object : UiModelComposable<TickerNewsTabUiModel> {
    @Composable
    override fun invoke(model: TickerNewsTabUiModel, modifier: Modifier) {
        NewsTickerTab(tickerId = model.tickerId)
    }
}

@Composable
fun NewsTickerTab(tickerId: String, viewModel: TickerNewsPagingViewModel = koinViewModel()) {
    val context = LocalContext.current
    val isTabletInternal = isTablet(context)

    // Each observed value is null until its LiveData first emits, so nothing under the null checks
    // below renders before that.
    val newsItems by viewModel.newsData.observeAsState()
    val isRefreshing by viewModel.isRefreshing.observeAsState()
    val isSkeletone by viewModel.isShowSkeleton.observeAsState()

    // Keyed on Unit, so bind runs once when the tab enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.bind(tickerId) }



    // Drawn whenever the flag has a value, with visibility following it, alongside whatever list
    // is composed below.
    isSkeletone?.let {
        TopNewsSkeletons(visible = it)
    }

    newsItems?.let { items ->
        if (items.isEmpty()) {
            // A null or false skeleton flag shows the empty view, so it never appears while the
            // skeleton is showing.
            if (isSkeletone != true) {
                EmptyViewComposable(
                    painter = painterResource(ru.valvario.core.resources.R.drawable.ic_exchange),
                    title = stringResource(ru.valvario.news.starter.R.string.empty_newslist_msg)
                )
            }
        } else {
            // Observed only when items exist, because only a non-empty list has a footer to show.
            val isNextPageLoading by viewModel.isLoadingMore.observeAsState()



            // Phones get a list and tablets get a grid, but both share the same paging and refresh
            // wiring.
            if (!isTabletInternal) {
                val listState = rememberLazyListState()

                // The session counter is the observer's key, so a new session restarts view
                // tracking and the indexes go to onTickerNewsViewed.
                val sessionEventsCounter = viewModel.sessionEventsCounter
                ObservePhoneViewedItems(
                    key = sessionEventsCounter,
                    scrollableState = listState,
                    action = { gaNewsIndexes -> viewModel.onTickerNewsViewed(gaNewsIndexes) }
                )

                RbcRefreshLazyColumn(
                    offset = null,
                    isRefreshing = isRefreshing ?: false,
                    onRefresh = { viewModel.refresh() },
                    listState = listState
                ) {
                    // A fixed 8dp gap comes before the first news item.
                    item {
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // Keys come from itemId, and Compose lazy lists reject duplicate keys, so
                    // every loaded itemId must be unique.
                    items(
                        count = items.size,
                        key = { index -> items[index].itemId }
                    ) { index ->
                        val data = items[index]
                        TopNewsItemComposable(
                            data = items[index],
                            onClick = {
                                viewModel.onTickerNewsClicked(
                                    item = data,
                                    index = index
                                )
                            }
                        )

                        // Request the next page when five items are left to show
                        if (viewModel.isLoadingMore.value == false &&
                            index + 5 == items.size
                        ) {
                            viewModel.loadNextPage()
                        }
                    }

                    // A trailing progress item shows while the next page loads.
                    if (isNextPageLoading == true) {
                        item {
                            RbcProgressIndicator()
                        }
                    }
                }
            } else {
                val state = rememberLazyGridState()

                val sessionEventsCounter = viewModel.sessionEventsCounter
                ObserveTabViewedItems(
                    key = sessionEventsCounter,
                    scrollableState = state,
                    action = { gaNewsIndexes -> viewModel.onTickerNewsViewed(gaNewsIndexes) }
                )

                // Any orientation that is not portrait, including undefined, gets three columns.
                val spanCount = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    2
                } else {
                    3
                }

                RbcRefreshLazyGridColumn(
                    offset = null,
                    isRefreshing = isRefreshing ?: false,
                    gridState = state,
                    onRefresh = { viewModel.refresh() },
                    columns = spanCount
                ) {
                    // Spans every column so the top gap fills the full row.
                    item(span = { GridItemSpan(spanCount) }) {
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    items(
                        count = items.size,
                        key = { index -> items[index].itemId }
                    ) { index ->
                        val data = items[index]
                        TopNewsItemComposable(
                            data = data,
                            onClick = { viewModel.onOpenNewsClicked(items[index]) }
                        )

                        // Request the next page when five items are left to show
                        if (viewModel.isLoadingMore.value == false &&
                            index + 5 == items.size
                        ) {
                            viewModel.loadNextPage()
                        }
                    }

                    if (isNextPageLoading == true) {
                        // Spans the full row so the progress indicator sits alone under the grid.
                        item(span = { GridItemSpan(spanCount) }) {
                            RbcProgressIndicator()
                        }
                    }
                }
            }
        }
    }
}
