package ru.valvario.news.starter.view.main_screen.compose

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.RbcCollapsingAppBar
import ru.valvario.core.components.composer.UiModelComposable
import ru.valvario.core.resources.theme.Phone
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.getRbcColors
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.ColumnHolderComposable
import ru.valvario.news.starter.common.SkeletonMainNewsBlock
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.utils.ObserveTabViewedItems
import ru.valvario.news.starter.view.common.RbcRefreshLazyColumn
import ru.valvario.news.starter.view.common.RbcRefreshLazyGridColumn
import ru.valvario.news.starter.view.main_screen.view.MainScreenStatus
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.view.RecentNewsStatus
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.tickers.api.ui.FavoriteTickersRowUiModel

@Composable
@Suppress("ComposableNaming")
fun NewsListContent(
    modifier: Modifier = Modifier,
    isCollapsed: MutableLiveData<Boolean> = MutableLiveData(false),
    viewModel: NewsListViewModel = koinViewModel(),
    isTablet: Boolean,
    tickersRowComposable: UiModelComposable<FavoriteTickersRowUiModel> = remember {
        // Resolved once through the global Koin context with a type qualifier and kept by
        // remember, so recompositions reuse the same instance.
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<FavoriteTickersRowUiModel>>(TypeQualifier(FavoriteTickersRowUiModel::class))
    }
) {
    fun onProTechBannerClicked(url: String) {
        viewModel.goToPro(url)
    }

    val appBarState = rememberCollapsingToolbarScaffoldState()
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // The view model is told the form factor on every recomposition before any of its content is
    // read below.
    viewModel.isTablet = isTablet

    //Listening to scroll position and marking viewed news accordingly
    val phoneState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    val editorChoiceState = rememberLazyListState()
    val proState = rememberLazyListState()

    // App bar title follows the block at the top of the visible list
    val title by remember {
        derivedStateOf {
            // visibleItemsInfo.first() throws when nothing is laid out yet (first frame or empty
            // list), and the catch falls back to the main title instead of crashing.
            try {
                // Only the state of the list that is actually shown is read; the other state never
                // gets items and would always hit the fallback.
                val visibleIndex = if (isTablet) gridState.layoutInfo.visibleItemsInfo.first()
                    .index else phoneState.layoutInfo.visibleItemsInfo.first().index
                val visibleItemKey = if (isTablet) gridState.layoutInfo.visibleItemsInfo.first()
                    .key else phoneState.layoutInfo.visibleItemsInfo.first().key
                val isMainNewsEmpty = viewModel.mainNews.isEmpty()
                val mainNewsCount = viewModel.mainNews.size

                when {
                    // The first mainNews.size + 1 positions are the tickers row plus the main news
                    // items, so while any of them is on screen the title stays on the main block;
                    // an empty main list skips this so the later block keys decide.
                    visibleIndex < (mainNewsCount + 1) && !isMainNewsEmpty -> R.string.navbar_main
                    // Matching works only because the central and pro items are keyed by these
                    // same string resource ids; changing either key breaks the title switch.
                    visibleItemKey == R.string.central_column_title -> R.string.central_column_title
                    visibleItemKey == R.string.pro_column_title -> R.string.pro_column_title
                    else -> R.string.feed_title
                }
            } catch (e: Exception) {
                R.string.navbar_main
            }
        }
    }

    // Viewed-item tracking must observe the same state that is bound to the visible list,
    // otherwise nothing is reported.
    if (!isTablet) {
        ObservePhoneViewedItems(viewModel.sessionEventsCounter, phoneState, { viewModel.onNewsItemViewed(it) })
    } else {
        ObserveTabViewedItems(viewModel.sessionEventsCounter, gridState, { viewModel.onNewsItemViewed(it) })
    }

    RbcCollapsingAppBar(
        modifier = modifier,
        title = stringResource(title),
        scaffoldState = appBarState,
        lazyListState = if (isTablet) gridState else phoneState,
        isCollapsed = isCollapsed,
        collapsedHeader = {
            RecentNewsItem(viewModel)
        }
    ) {
        // Statuses other than content, skeleton and error render nothing inside the app bar.
        when (viewModel.screenStatus) {
            MainScreenStatus.CONTENT -> {
                //all pages of 1 screen
                val isLoadingMore = viewModel.isLoadingMore.observeAsState()
                if (!isTablet) {
                    RbcRefreshLazyColumn(
                        isRefreshing = viewModel.isAllRefreshing,
                        refresh = NewsListContentComposableNewsListContentClosure4x2(viewModel),
                        state = phoneState,
                        collapsingToolbarScaffoldState = appBarState,
                        content = {
                            item(content = NewsListContentComposableNewsListContentClosure4x3x1(tickersRowComposable))
                            val mainNews = viewModel.mainNews

                            //Main column
                            items(
                                mainNews.size,
                                NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x6x1(
                                    { _, item -> item.itemId },
                                    mainNews
                                ),
                                NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x6x2(mainNews),
                                NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x6x3(
                                    mainNews,
                                    viewModel
                                )
                            )
                            if (viewModel.sberNews.isNotEmpty()) {
                                // Brand, central and pro blocks use string resource ids as keys;
                                // they must stay distinct from the itemId keys of news items, or
                                // the lazy list sees duplicate keys and throws.
                                item(
                                    key = R.string.sber_column_title,
                                    content = NewsListContentComposableNewsListContentClosure4x3x4(viewModel, screenWidth)
                                )
                            }
                            if (viewModel.vtbNews.isNotEmpty()) {
                                item(
                                    key = R.string.vtb_column_title,
                                    content = NewsListContentComposableNewsListContentClosure4x3x5(viewModel, screenWidth)
                                )
                            }
                            //Central
                            if (viewModel.centralNews.isNotEmpty()) {
                                // Pagination is offered while the full central list holds more
                                // items than all loaded pages together, e.g. 30 loaded across
                                // pages of 10 against 45 total shows more.
                                val isCentralPaginationAvailable =
                                    viewModel.allCentralNews.size > viewModel.centralNews.sumOf { it.size }
                                item(
                                    key = R.string.central_column_title,
                                    content = NewsListContentComposableNewsListContentClosure4x3x6(
                                        isCentralPaginationAvailable,
                                        screenWidth,
                                        viewModel,
                                        editorChoiceState
                                    )
                                )
                            }
                            if (viewModel.proNews.isNotEmpty()) {
                                val proNewsCount = viewModel.proNews.sumOf { it.size }
                                // Same rule as the central block: more pages exist while
                                // allProNews outnumbers the items summed over the loaded pro
                                // pages.
                                val isProColumnPaginationAvailable = viewModel.allProNews.size > proNewsCount
                                item(
                                    key = R.string.pro_column_title,
                                    content = NewsListContentComposableNewsListContentClosure4x3x7(
                                        isProColumnPaginationAvailable,
                                        screenWidth,
                                        viewModel,
                                        proState
                                    )
                                )
                            }
                            if (viewModel.feedNews.isNotEmpty()) {
                                item(content = NewsListContentComposableNewsListContentClosure4x3x8(viewModel))
                                // Feed items are keyed by itemId so scroll position and item state
                                // survive inserts when more pages load; duplicate itemIds in the
                                // feed would throw.
                                items(
                                    viewModel.feedNews.size,
                                    key = { index -> viewModel.feedNews[index].itemId },
                                    itemContent = NewsListContentComposableNewsListContentClosure4x3x10(viewModel)
                                )
                                // On phones the loading indicator is added only when the feed is
                                // non-empty, unlike the tablet grid where it is shown regardless.
                                if (isLoadingMore.value == true) {
                                    item { CircularProgressIndicator() }
                                }
                            }
                        }
                    )
                } else {
                    RbcRefreshLazyGridColumn(
                        isRefreshing = viewModel.isAllRefreshing,
                        state = gridState,
                        collapsingToolbarScaffoldState = appBarState,
                        refresh = { viewModel.refresh() },
                        content = {
                            val mainNews = viewModel.mainNews

                            item(
                                span = { GridItemSpan(2) },
                                content = NewsListContentComposableNewsListContentClosure4x5x2(tickersRowComposable)
                            )
                            if (mainNews.isNotEmpty()) {
                                //Top news
                                val topNews = mainNews.first()
                                // The top story gets its own header cell only when it is a
                                // NewsItemViewData; otherwise it is still dropped from the main
                                // column below and is not shown.
                                if (topNews is NewsItemViewData) {
                                    // With a picture the top story spans both grid columns;
                                    // without one it takes a single cell.
                                    if (!topNews.pictureUrl.isNullOrEmpty()) {
                                        item(
                                            span = { GridItemSpan(2) },
                                            content = NewsListContentComposableNewsListContentClosure4x5x4(topNews, viewModel)
                                        )
                                    } else {
                                        item(content = NewsListContentComposableNewsListContentClosure4x5x5(topNews, viewModel))
                                    }
                                }
                                //List drops first element -> it goes in header

                                //Main column
                                val mainNewsWithoutTop = mainNews.drop(1)

                                items(
                                    mainNewsWithoutTop.size,
                                    NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x21x1(
                                        { _, item -> item.itemId },
                                        mainNewsWithoutTop
                                    ),
                                    null,
                                    NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x21x3(
                                        mainNewsWithoutTop
                                    ),
                                    NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x21x4(
                                        mainNewsWithoutTop,
                                        viewModel
                                    )
                                )
                            }

                            //Brand
                            if (viewModel.sberNews.isNotEmpty()) {
                                item(
                                    key = R.string.sber_column_title,
                                    span = { GridItemSpan(2) },
                                    content = NewsListContentComposableNewsListContentClosure4x5x9(viewModel, screenWidth)
                                )
                            }
                            if (viewModel.vtbNews.isNotEmpty()) {
                                item(
                                    key = R.string.vtb_column_title,
                                    span = { GridItemSpan(2) },
                                    content = NewsListContentComposableNewsListContentClosure4x5x11(viewModel, screenWidth)
                                )
                            }
                            //Central
                            if (viewModel.centralNews.isNotEmpty()) {
                                val centralNewsCount = viewModel.centralNews.sumOf { it.size }
                                // Same rule as on the phone: pagination stays available while
                                // fewer items are loaded than allCentralNews holds.
                                val isCentralPaginationAvailable = viewModel.allCentralNews.size > centralNewsCount
                                item(
                                    key = R.string.central_column_title,
                                    span = { GridItemSpan(2) },
                                    content = NewsListContentComposableNewsListContentClosure4x5x13(
                                        isCentralPaginationAvailable,
                                        screenWidth,
                                        viewModel
                                    )
                                )
                            }
                            if (viewModel.proNews.isNotEmpty()) {
                                val proNewsCount = viewModel.proNews.sumOf { it.size }
                                // Pro pagination stays available while the summed page sizes are
                                // below allProNews.size.
                                val isProPaginationAvailable = viewModel.allProNews.size > proNewsCount
                                item(
                                    key = R.string.pro_column_title,
                                    span = { GridItemSpan(2) },
                                    content = NewsListContentComposableNewsListContentClosure4x5x15(
                                        isProPaginationAvailable,
                                        screenWidth,
                                        viewModel
                                    )
                                )
                            }

                            if (viewModel.feedNews.isNotEmpty()) {
                                item(
                                    span = { GridItemSpan(2) },
                                    content = NewsListContentComposableNewsListContentClosure4x5x17(viewModel)
                                )
                                items(
                                    viewModel.feedNews.size,
                                    key = { index -> viewModel.feedNews[index].itemId },
                                    itemContent = NewsListContentComposableNewsListContentClosure4x5x19(viewModel)
                                )
                            }
                            if (isLoadingMore.value == true) {
                                // The indicator spans both columns so it sits centered under the
                                // feed instead of in one cell.
                                item(span = { GridItemSpan(2) }) { CircularProgressIndicator() }
                            }
                        }
                    )
                }
            }

            MainScreenStatus.SKELETON -> SkeletonMainNewsBlock(isTablet)
            MainScreenStatus.ERROR -> ErrorScreenComposable { viewModel.refresh() }
            else -> {}
        }
    }
}

@Composable
internal fun BlockHeader(
    title: String,
    subtitle: String,
    onSubTitleTap: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = title,
            style = Type.headlineTitle4,
            color = MaterialTheme.getRbcColors().textPrimary
        )
        // The subtitle is shown only when a tap handler is given, so a header without an action
        // never shows a dead link.
        if (onSubTitleTap != null) {
            Text(
                modifier = Modifier.clickable { onSubTitleTap() },
                text = subtitle,
                style = Type.body3,
                color = MaterialTheme.getRbcColors().rbcMain
            )
        }
    }
}

@Composable
private fun BlockHeaderWithDescription(
    title: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp)
    ) {
        Text(
            text = title,
            style = Type.headlineTitle4,
            color = MaterialTheme.getRbcColors().textPrimary
        )
    }
}

@Composable
internal fun BrandNewsBlock(
    model: NewsListViewModel,
    title: String,
    bottomPadding: Dp,
    items: List<List<NewsItemViewData>>,
    onArticleTap: (NewsItemViewData) -> Unit,
) {
    Column(modifier = Modifier) {
        BlockHeaderWithDescription(
            title = title
        )

        ColumnHolderComposable(
            bottomPadding = bottomPadding,
            list = items,
            onItemViewed = { _, _ -> },
            onArticleTap = { item, _ -> onArticleTap(item) },
            errorReportCallback = model::reportException
        )
    }
}

@Composable
private fun RecentNewsItem(
    model: NewsListViewModel = koinViewModel()
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = Phone.secondaryPadding)
            .offset(y = Phone.topBarHeight),
    ) {
        // The icon reads recentNewsStatus on each composition and switches to the active drawable
        // only for HAS_NEWS.
        val painter =
            if (model.recentNewsStatus.value == RecentNewsStatus.HAS_NEWS) painterResource(id = R.drawable.ic_recent_news_active)
            else painterResource(id = R.drawable.ic_recent_news)

        Image(
            painter = painter, contentDescription = "ic_recent_news",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable {
                    model.onRecentNewsClicked()
                }
        )
    }

}
