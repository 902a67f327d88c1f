/*
 * Renders the recent-news list from RecentViewModel LiveData, observing the news, the refresh flag
 * and the skeleton flag as Compose state. The view model is bound once on entry, and a disposable
 * effect is tied to the lifecycle owner. Phones get a refreshable lazy column. Tablets get a grid
 * with two or three columns plus a full-width progress item at the end. Both paths drop duplicate
 * item ids, report viewed indices back to the model, and scroll back to the top after
 * recomposition while the user is near it and idle.
 */
package ru.valvario.news.starter.view.recent_news

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.components.RbcProgressIndicator
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.viewmodels.RecentViewModel
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.utils.ObserveTabViewedItems
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.common.RbcRefreshLazyColumn
import ru.valvario.news.starter.view.common.RbcRefreshLazyGridColumn
import ru.valvario.news.starter.view.common.TopNewsSkeletons
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * A full-width trailing grid cell, appended after the news items whenever the tablet list is
 * non-empty.
 */
private val recentContentLambda1: @Composable LazyGridItemScope.() -> Unit = { RbcProgressIndicator() }

@Composable
internal fun RecentContentComposable(
    modifier: Modifier = Modifier,
    model: RecentViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // Chooses between the column and grid branches below, and each branch remembers its own scroll
    // state.
    val isTablet = context.isTablet()
    val newsList by model.newsData.observeAsState()

    val isSwipeRefreshing by model.isRefreshing.observeAsState()
    val isShowSkeleton by model.isShowSkeleton.observeAsState()

    // Keyed on Unit, so bind() runs once when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { model.bind() }
    DisposableEffect(LocalLifecycleOwner.current) {
        // Re-created whenever the lifecycle owner changes. The helper receives the model, and its
        // result is the DisposableEffectResult this block must return.
        RecentContentComposabeRecentContentComposableLambdaInlinedOnDisposeClosure1x1(model)
    }

    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        topBar = {
            RbcActionAppBar(
                title = stringResource(R.string.recent_news),
                onBackClick = { model.onBackClicked() }
            )
        },
    ) { _ ->
        val coroutineScope = rememberCoroutineScope()

        // Stays null until the LiveData first emits, and no skeleton is drawn while it is null.
        // Once it is set, the skeleton's visibility follows the flag.
        isShowSkeleton?.let { TopNewsSkeletons(visible = it) }

        // Lazy-list keys must be unique, so items are de-duplicated by itemId and the first
        // occurrence is kept. For example, ids [5, 7, 5] become [5, 7] and the count is 2.
        newsList?.let { list ->

            val distinctNewsList: List<NewsItemViewData> = list.distinctBy { it.itemId }
            // An empty list, like a null one, draws neither the list nor its pull-to-refresh
            // control.
            if (distinctNewsList.isNotEmpty()) {
                if (!isTablet) {
                    val state: LazyListState = rememberLazyListState()

                    ObservePhoneViewedItems(
                        model.sessionEventsCounter,
                        state
                    ) { index ->
                        model.onNewsViewed(index.toInt())
                    }

                    // Keep the list pinned to the top while the user is near it and not scrolling
                    SideEffect {
                        // SideEffect runs after every successful recomposition, so any update near
                        // the top scrolls back. A first visible index of 3 animates to item 0,
                        // while an index of 4 stays put.
                        if (
                            state.firstVisibleItemIndex < 4 &&
                            !state.isScrollInProgress
                        ) {
                            coroutineScope.launch { state.animateScrollToItem(0) }
                        }
                    }
                    // A null refresh flag before the first emission is shown as not refreshing.
                    RbcRefreshLazyColumn(
                        offset = null,
                        isRefreshing = isSwipeRefreshing ?: false,
                        onRefresh = {
                            model.refresh()
                        },
                        listState = state
                    ) {
                        // Keying by itemId lets Compose keep each row's state when the news order
                        // changes.
                        items(
                            count = distinctNewsList.size,
                            key = { index ->
                                distinctNewsList[index].itemId
                            },
                            itemContent = RecentContentComposabeRecentContentComposableClosure4x3x4x2(
                                distinctNewsList,
                                model
                            )
                        )
                    }
                } else {
                    val state: LazyGridState = rememberLazyGridState()

                    ObserveTabViewedItems(
                        model.sessionEventsCounter,
                        state
                    ) { index ->
                        model.onNewsViewed(index.toInt())
                    }

                    val orientation = LocalConfiguration.current.orientation
                    // Any orientation other than portrait, including an undefined one, gives three
                    // columns. The same value sets the grid columns, the span of the final item
                    // and the top-scroll threshold.
                    val span = if (orientation == Configuration.ORIENTATION_PORTRAIT)
                        2
                    else
                        3

                    // Keep the grid pinned to the top while the user is near it and not scrolling
                    SideEffect {
                        // The threshold scales with the column count to cover four rows: 8 items
                        // in portrait and 12 in landscape. So index 9 in portrait stays put.
                        if (
                            state.firstVisibleItemIndex < span * 4 &&
                            !state.isScrollInProgress
                        ) {
                            coroutineScope.launch(
                                block = RecentContentComposabeRecentContentComposableClosure4x3x6x1(state)
                            )
                        }
                    }

                    RbcRefreshLazyGridColumn(
                        offset = null,
                        isRefreshing = isSwipeRefreshing ?: false,
                        gridState = state,
                        onRefresh = {
                            model.refresh()
                        },
                        columns = span
                    ) {
                        items(
                            count = distinctNewsList.size,
                            key = { index ->
                                distinctNewsList[index].itemId
                            },
                            itemContent = RecentContentComposabeRecentContentComposableClosure4x3x8x2(
                                distinctNewsList,
                                model
                            )
                        )
                        // Spans every column, for example 3 in landscape, so the indicator sits
                        // alone on the last row.
                        item(
                            span = { GridItemSpan(span) }
                        ) {
                            recentContentLambda1()
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview
private fun RecentComposablePreview() {
    // Relies on the default parameters, so the view model is resolved through koinViewModel().
    RecentContentComposable()
}
