/*
 * Shows the news feed for one ticker in a tab, driven by a paging view model that is bound to the
 * ticker once on entry. It observes the model's LiveData for items, refresh state, skeleton
 * visibility and load-more state, then lays out a single list on phones or a two- or three-column
 * grid on tablets. Both layouts report viewed positions, support pull-to-refresh and ask for the
 * next page near the end of the data. A loaded but empty list shows a placeholder unless skeletons
 * are showing.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.components.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.utils.ObserveTabViewedItems
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.common.EmptyViewComposable
import ru.valvario.news.starter.view.common.RbcRefreshLazyColumn
import ru.valvario.news.starter.view.common.RbcRefreshLazyGridColumn
import ru.valvario.news.starter.view.common.TopNewsSkeletons

/**
 * The ticker id is handed to the view model through bind; the view model itself comes from Koin
 * unless a caller passes one.
 */
@Composable
fun NewsTickerTab(
    tickerId: String,
    viewModel: TickerNewsPagingViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val isTablet = isTablet(context)

    // observeAsState without an initial value yields null until the LiveData first emits, so a
    // null feed draws nothing here except the skeletons.
    val newsData = viewModel.newsData.observeAsState()
    val isRefreshing = viewModel.isRefreshing.observeAsState()
    val showSkeletons = viewModel.isShowSkeleton.observeAsState()

    // Keyed on Unit, so bind runs once each time this composable enters composition, not on
    // recompositions and not when tickerId alone changes.
    LaunchedEffect(Unit) {
        viewModel.bind(tickerId)
    }

    // Skeletons are emitted whenever the flag has a value, independent of the feed branch below,
    // with the flag deciding their visibility.
    showSkeletons.value?.let {
        TopNewsSkeletons(visible = it)
    }

    newsData.value?.let { data ->
        if (data.isNotEmpty()) {
            // Observed only inside the non-empty branch, so this subscription exists only while
            // there is data to show.
            val isLoadingmore = viewModel.isLoadingMore.observeAsState()

            if (!isTablet) {
                val listState = rememberLazyListState()

                // The callback forwards each position reported by the observer to the view model;
                // the session counter is passed as the observer's key.
                ObservePhoneViewedItems(
                    key = viewModel.sessionEventsCounter,
                    scrollableState = listState
                ) { position ->
                    viewModel.onTickerNewsViewed(position)
                }

                RbcRefreshLazyColumn(
                    isRefreshing = isRefreshing.value ?: false,
                    onRefresh = {
                        viewModel.refresh()
                    },
                    listState = listState,
                ) {
                    item {
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // Items are keyed by itemId so rows keep their state when pages are appended;
                    // Compose lazy lists reject duplicate keys, so ids must be unique within data.
                    items(
                        count = data.size,
                        key = { index ->
                            data[index].itemId
                        }
                    ) { index ->
                        TopNewsItemComposable(
                            data = data[index],
                            function = {
                                viewModel.onTickerNewsClicked(data[index], index)
                            }
                        )
                        // Request the next page when five items are left
                        if (viewModel.isLoadingMore.value == false && index + 5 == data.size) {
                            // Reads isLoadingMore directly, so a null value counts as busy. With
                            // 20 items, composing index 15 gives 15 + 5 = 20 and requests a page;
                            // fewer than five items never matches, and only that exact index
                            // triggers.
                            viewModel.loadNextPage()
                        }
                    }

                    // A centred spinner row is appended as a footer only while the next page is
                    // loading.
                    if (isLoadingmore.value == true) {
                        item {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.padding(12.dp)
                                )
                            }
                        }
                    }
                }
            } else {
                // On tablets a tap calls onOpenNewsClicked with the item only, whereas the phone
                // list calls onTickerNewsClicked with the item and its index.
                val gridState = rememberLazyGridState()

                ObserveTabViewedItems(
                    key = viewModel.sessionEventsCounter,
                    scrollableState = gridState
                ) { position ->
                    viewModel.onTickerNewsViewed(position)
                }

                val currentOrientation = LocalConfiguration.current.orientation
                // Portrait gives 2 columns; landscape or any other orientation gives 3, and the
                // same count is used for the full-width spans below.
                val horizontalRows =
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) 2 else 3

                RbcRefreshLazyGridColumn(
                    isRefreshing = isRefreshing.value ?: false,
                    gridState = gridState,
                    onRefresh = {
                        viewModel.refresh()
                    },
                    columns = horizontalRows,
                    content = {
                        item(
                            span = {
                                GridItemSpan(horizontalRows)
                            }
                        ) {
                            // The header spacer spans every column so it takes a whole row instead
                            // of one cell.
                            Spacer(modifier = Modifier.height(12.dp))
                        }

                        items(
                            count = data.size,
                            key = { index ->
                                data[index].itemId
                            }
                        ) { index ->
                            TopNewsItemComposable(
                                data = data[index],
                                function = {
                                    viewModel.onOpenNewsClicked(data[index])
                                }
                            )
                            // Request the next page when five items are left
                            if (viewModel.isLoadingMore.value == false && index + 5 == data.size) {
                                // Same trigger as the phone list: the item exactly five from the
                                // end requests the next page when loading is known to be idle.
                                viewModel.loadNextPage()
                            }
                        }

                        if (isLoadingmore.value == true) {
                            // The loading footer also spans all columns so the spinner is centred
                            // across the grid.
                            item(
                                span = {
                                    GridItemSpan(horizontalRows)
                                }
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.padding(12.dp)
                                    )
                                }
                            }
                        }
                    }
                )
            }
        } else {
            // The placeholder appears when the feed is empty and the skeleton flag is false or not
            // yet set.
            if (showSkeletons.value != true) EmptyViewComposable(
                painter = painterResource(id = R.drawable.ic_exchange),
                title = stringResource(id = R.string.empty_newslist_msg),
            )
        }
    }
}
