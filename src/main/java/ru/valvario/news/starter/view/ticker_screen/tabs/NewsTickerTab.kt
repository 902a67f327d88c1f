/*
 * Shows the news for one ticker as a pull-to-refresh list on phones, or as a multi-column grid on
 * tablets. The view model is bound to tickerId once, and its newsData, isRefreshing,
 * isShowSkeleton and isLoadingMore LiveData are observed as Compose state, so each new value
 * recomposes the screen. While a page is loading, a progress item is added at the end. An empty
 * list with no skeleton showing gets an empty view instead.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import android.content.res.Configuration
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.components.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.common.compose.RbcProgressIndicator
import ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.common.EmptyViewComposable
import ru.valvario.news.starter.view.common.RbcRefreshLazyColumn
import ru.valvario.news.starter.view.common.RbcRefreshLazyGridColumn
import ru.valvario.news.starter.view.common.TopNewsSkeletons
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

@Composable
fun NewsTickerTab(tickerId: String, model: TickerNewsPagingViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val isTabletState = isTablet(context)
    val newsState: State<List<NewsItemViewData>?> = model
        .newsData
        .observeAsState()
    val isRefreshingState = model.isRefreshing.observeAsState()
    val isSkeletonState = model.isShowSkeleton.observeAsState()

    // Keyed on Unit, so bind runs once when this enters composition, not on recomposition; a new
    // tickerId with the same model instance is not rebound here.
    LaunchedEffect(key1 = Unit) {
        model.bind(tickerId)
    }

    // The skeleton is drawn apart from the list, and a null value draws nothing.
    isSkeletonState.value?.let { TopNewsSkeletons(visible = it) }

    // A null newsData, meaning nothing has been emitted yet, draws nothing apart from the
    // skeleton.
    newsState.value?.let {
        if (it.isNotEmpty()) {
            val isPagingLoadingState =
                model.isLoadingMore.observeAsState()
            if (!isTabletState) {
                val listState = rememberLazyListState()
                // A null refresh value is treated as not refreshing.
                RbcRefreshLazyColumn(isRefreshing = isRefreshingState.value ?: false,
                    onRefresh = { model.refresh() },
                    listState = listState,
                    content = {
                        item { Spacer(modifier = Modifier.height(8.dp)) }
                        items(count = it.size, key = { index -> it[index].itemId }) { index ->
                            TopNewsItemComposable(it[index]) {
                                model.onOpenNewsClicked(it[index])
                                RbcMetrics.reportEvent("DetailTickerNewspageNewsListClicked", index)
                            }
                            // The next page is requested when the item five from the end is
                            // composed, e.g. with 20 items, index 15 gives 15 + 5 == 20. The
                            // current LiveData value is read so a page already loading is not
                            // asked for again. Lists shorter than five items never trigger it.
                            if (model.isLoadingMore.value == false && (index + 5) == it.size) {
                                model.loadNextPage()
                            }
                        }
                        if (isPagingLoadingState.value == true) {
                            item {
                                RbcProgressIndicator()
                            }
                        }

                    })
            } else {
                val gridState = rememberLazyGridState()
                val orientation = LocalConfiguration.current.orientation
                val span =
                    if (Configuration.ORIENTATION_PORTRAIT == orientation) 2 else 3
                RbcRefreshLazyGridColumn(isRefreshing = isRefreshingState.value ?: false,
                    onRefresh = { model.refresh() },
                    gridState = gridState,
                    columns = span,
                    content = {
                        item(span = { GridItemSpan(span) }) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        items(
                            count = it.size,
                            key = { index -> it[index].itemId },
                            itemContent = NewsTickerTabNewsTickerTabClosure3x4x3(it, model)
                        )
                        // Show the loading item
                        if (isPagingLoadingState.value == true) {
                            item(span = NewsTickerTabNewsTickerTabClosure3x4x4(span)) {
                                RbcProgressIndicator()
                            }
                        }

                    })
            }
        } else if (isSkeletonState.value != true) {
            // A null skeleton state counts as hidden, so an empty list then shows this view.
            EmptyViewComposable(
                painter = painterResource(R.drawable.ic_exchange),
                title = stringResource(R.string.empty_newslist_msg)
            )
        }
    }

}
