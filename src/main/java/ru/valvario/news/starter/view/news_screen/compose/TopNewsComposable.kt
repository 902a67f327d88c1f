/*
 * Renders a top-news screen: a collapsing toolbar with a back button and a title whose size tracks
 * the toolbar's expansion, above a body that shows either an error screen or a pull-to-refresh
 * feed. TopNewsContentComposable reads the error flag, refresh flag and news list from the view
 * model's data holder and passes them to TopNewsBodyComposable. That function lays the items out
 * as a two-column grid on tablets and as a single column otherwise. In both layouts, visible
 * indices are mapped back to list items and reported through onNewsView. The error screen's retry
 * and the swipe gesture both call the same onReload callback.
 */
package ru.valvario.news.starter.view.news_screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.BaseHorizontalPadding
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.utils.ObserveTabViewedItems
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.news_screen.TopNewsViewModel

/**
 * The model is resolved through Koin by default, but a caller can pass its own instance; the
 * click, back and reload callbacks are passed straight through to the children without wrapping.
 */
@Composable
fun TopNewsContentComposable(
    onNewsView: (NewsItemViewData, Int) -> Unit,
    onNewsClick: (NewsItemViewData, Int) -> Unit,
    onBackClick: () -> Unit,
    onReload: () -> Unit,
    modifier: Modifier = Modifier,
    model: TopNewsViewModel = koinViewModel()
) {
    // Reading these through property delegation subscribes this composable to each state, so any
    // change in the holder recomposes the screen.
    val showError: Boolean by model.data.showError
    val isRefreshing: Boolean by model.data.isRefreshing
    val newsList: List<NewsItemViewData> by model.data.newsList

    // The title string is looked up from the current screen type's resource id, so a change of
    // screen type changes the heading on the next recomposition.
    val title = stringResource(id = model.data.screenType.value.titleId)
    val toolbarScaffoldState = rememberCollapsingToolbarScaffoldState()
    // With ExitUntilCollapsed, scrolling the body first shrinks the toolbar down to its pinned Box
    // height. The title font follows the progress value of this same state: 15sp at progress 0,
    // 28sp at 1, and 15 + 13 × 0.5 = 21.5sp halfway.
    CollapsingToolbarScaffold(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.rbcColors.backgroundPrimary),
        state = toolbarScaffoldState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            Box(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.app_bar_height))
                    .padding(horizontal = BaseHorizontalPadding)
                    .pin()
            )
            IconButton(
                modifier = Modifier
                    .padding(start = 10.dp),
                onClick = { onBackClick() },
                content = {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Menu",
                        tint = MaterialTheme.rbcColors.textPrimary
                    )
                }
            )
            // Title size grows from the minimum to the maximum as the toolbar expands
            val minFontSize = 15.sp
            val maxFontSize = 28.sp
            val fontSize = (minFontSize.value + (maxFontSize.value - minFontSize.value) * toolbarScaffoldState.toolbarState.progress).sp
            Text(
                modifier = Modifier
                    .padding(
                        start = BaseHorizontalPadding,
                        bottom = 12.dp,
                        top = 12.dp
                    )
                    .road(Alignment.BottomCenter, Alignment.CenterStart),
                text = title,
                style = Type.body3Medium,
                color = MaterialTheme.rbcColors.textPrimary,
                fontSize = fontSize
            )
        },
        body = {
            if (showError) {
                // Retry from the error screen goes to onReload, the same callback a swipe refresh
                // triggers.
                ErrorScreenComposable(onReload)
            } else {
                TopNewsBodyComposable(
                    isRefreshing = isRefreshing,
                    newsList = newsList,
                    onNewsView = onNewsView,
                    onNewsClick = onNewsClick,
                    onReload = onReload
                )
            }
        }
    )
}

/**
 * Stateless: everything it shows comes from its parameters, so the caller decides when the list or
 * the refresh flag change.
 */
@Composable
fun TopNewsBodyComposable(
    isRefreshing: Boolean,
    newsList: List<NewsItemViewData>,
    onNewsView: (NewsItemViewData, Int) -> Unit,
    onNewsClick: (NewsItemViewData, Int) -> Unit,
    onReload: () -> Unit
) {
    // The indicator follows the isRefreshing argument, so the spinner stops only when the caller
    // passes false again.
    val state = rememberSwipeRefreshState(isRefreshing)
    // The device check picks the layout below: a grid on tablets, a plain column otherwise.
    val isTablet = isTablet(LocalContext.current)

    SwipeRefresh(
        state = state,
        onRefresh = { onReload() },
        indicator = { s, trigger ->
            SwipeRefreshIndicator(
                state = s,
                refreshTriggerDistance = trigger
            )
        },
        content = {
            if (isTablet) {
                val gridState = rememberLazyGridState()
                // getOrNull drops indices that no longer exist, for example index 7 after a
                // refresh shrank the list to 5 items, so nothing is reported for them.
                ObserveTabViewedItems(scrollableState = gridState) { index: Int ->
                    newsList.getOrNull(index)?.let {
                        onNewsView(it, index)
                    }
                }
                // Two fixed columns with newsList.size cells, each built by the closure from the
                // same list and callbacks.
                LazyVerticalGrid(
                    modifier = Modifier.fillMaxWidth(),
                    columns = GridCells.Fixed(2),
                    state = gridState,
                    content = {
                        this.items(
                            count = newsList.size,
                            itemContent = TopNewsComposableTopNewsBodyComposableClosure2x2x1(
                                newsList = newsList,
                                onNewsView = onNewsView,
                                onNewsClick = onNewsClick
                            )
                        )
                    }
                )
            } else {
                val gridState = rememberLazyListState()
                // Same index-to-item mapping as the tablet branch, driven by the list state
                // instead of the grid state.
                ObservePhoneViewedItems(scrollableState = gridState) { index: Int ->
                    newsList.getOrNull(index)?.let {
                        onNewsView(it, index)
                    }
                }
                // One item per row; the item count and closure inputs match the grid branch, so
                // only the layout differs.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = gridState,
                    content = {
                        this.items(
                            count = newsList.size,
                            itemContent = TopNewsComposableTopNewsBodyComposableClosure2x4x1(
                                newsList = newsList,
                                onNewsView = onNewsView,
                                onNewsClick = onNewsClick
                            )
                        )
                    }
                )
            }
        }
    )
}
