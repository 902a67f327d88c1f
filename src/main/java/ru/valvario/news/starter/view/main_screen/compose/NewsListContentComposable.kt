/*
 * Builds the main news screen: the view model's screenStatus picks content, a skeleton, an error
 * screen or nothing, all inside a collapsing app bar. Content is a pull-to-refresh lazy list on
 * phones or a lazy grid on tablets, where full-width blocks span two cells. Each block is added
 * only when its list in the view model is non-empty. Scroll states are remembered once per screen,
 * and the one matching isTablet goes to both the app bar and the container, so scroll-to-top and
 * toolbar collapse act on the list being shown.
 */
package ru.valvario.news.starter.view.main_screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.news.starter.common.ColumnHolderComposable
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonMainNewsBlock
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.common.RbcCollapsingAppBar
import ru.valvario.news.starter.view.common.RbcRefreshLazyColumn
import ru.valvario.news.starter.view.common.RbcRefreshLazyGridColumn
import ru.valvario.news.starter.view.main_screen.view.MainScreenStatus
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.tickers.api.ui.FavoriteTickersRowUiModel

/**
 * Main news list of the Reader: the main column, brand, central and pro columns and the feed, as
 * one list on phones and a two-column grid on tablets. Each block is drawn by its closure in this
 * package.
 */
@Composable
fun NewsListContent(
    scrollToTop: MutableLiveData<Boolean>,
    isTablet: Boolean,
    viewModel: NewsListViewModel = koinViewModel(),
    tickersRowComposable: UiModelComposable<FavoriteTickersRowUiModel> = remember {
        // The default resolves the ticker-row composable from the global Koin context by a type
        // qualifier on FavoriteTickersRowUiModel; remember keeps this lookup to the first
        // composition instead of repeating it on every recomposition.
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<FavoriteTickersRowUiModel>>(TypeQualifier(FavoriteTickersRowUiModel::class))
    }
) {
    // Screen width in dp, read from the current configuration and handed to the brand, central and
    // pro blocks.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val phoneState = rememberLazyListState()
    val gridState = rememberLazyGridState()
    // These two states are passed only to the phone central and pro blocks. Remembering them here,
    // outside the lazy items, keeps them alive when those items scroll out and are disposed.
    val editorChoiceState = rememberLazyListState()
    val proState = rememberLazyListState()

    // The same collapsing-toolbar state goes to the app bar and to the refresh container in either
    // layout.
    val appBarState = rememberCollapsingToolbarScaffoldState()

    // The app bar scrolls the shown list to its start when scrollToTop turns true.
    RbcCollapsingAppBar(
        title = stringResource(R.string.navbar_main),
        appBarState = appBarState,
        scrollableState = if (isTablet) gridState else phoneState,
        scrollToTopToggle = scrollToTop,
    ) {
    // Any status other than the three handled ones renders nothing inside the app bar.
    when (viewModel.screenStatus) {
        MainScreenStatus.CONTENT -> {
            // The action is shown only while the grouped, displayed lists hold fewer items than
            // the full list. For example, 10 items in allCentralNews against groups of 3 and 3
            // gives 10 > 6, so the action is shown; if all 10 are displayed, it is hidden.
            val isCentralActionVisible = viewModel.allCentralNews.size > viewModel.centralNews.sumOf { it.size }
            val isProActionVisible = viewModel.allProNews.size > viewModel.proNews.sumOf { it.size }
            if (!isTablet) {
                RbcRefreshLazyColumn(
                    state = appBarState,
                    isRefreshing = viewModel.isAllRefreshing,
                    onRefresh = NewsListContentComposableNewsListContentClosure4x2(viewModel),
                    listState = phoneState
                ) {
                    // The tickers row is always the first phone item, shown even when every news
                    // list is empty.
                    item { NewsListContentComposableNewsListContentClosure4x3x1(tickersRowComposable).invoke(this) }
                    val mainNews = viewModel.mainNews
                    // Main news items are keyed by itemId, so ids must be unique within mainNews,
                    // because Compose lazy lists reject duplicate keys.
                    items(
                        mainNews.size,
                        NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x6x1({ _, item -> item.itemId }, mainNews),
                        NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x6x2(mainNews)
                    ) { index ->
                        NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x6x3(mainNews, viewModel).invoke(this, index)
                    }
                    // The Sber, VTB, central and pro blocks below each take one list item and are
                    // skipped entirely when their list is empty.
                    if (viewModel.sberNews.isNotEmpty()) {
                        item { NewsListContentComposableNewsListContentClosure4x3x4(viewModel, screenWidth).invoke(this) }
                    }
                    if (viewModel.vtbNews.isNotEmpty()) {
                        item { NewsListContentComposableNewsListContentClosure4x3x5(viewModel, screenWidth).invoke(this) }
                    }
                    if (viewModel.centralNews.isNotEmpty()) {
                        item {
                            NewsListContentComposableNewsListContentClosure4x3x6(isCentralActionVisible, screenWidth, viewModel, editorChoiceState).invoke(this)
                        }
                    }
                    if (viewModel.proNews.isNotEmpty()) {
                        item {
                            NewsListContentComposableNewsListContentClosure4x3x7(isProActionVisible, screenWidth, viewModel, proState).invoke(this)
                        }
                    }
                    // A header item precedes the feed items. On phones, the loading-more indicator
                    // is nested in this branch, so it appears only when the feed has items.
                    if (viewModel.feedNews.isNotEmpty()) {
                        item { NewsListContentComposableNewsListContentClosure4x3x8(viewModel).invoke(this) }
                        items(viewModel.feedNews.size) { index ->
                            NewsListContentComposableNewsListContentClosure4x3x10(viewModel).invoke(this, index)
                        }
                        // isLoadingMore is LiveData, and comparing its value to true treats a null
                        // value as not loading.
                        if (viewModel.isLoadingMore.value == true) {
                            item(content = `ComposableSingletons$NewsListContentComposableKt`.`lambda-1`)
                        }
                    }
                }
            } else {
                // The tablet grid builds its refresh handler the same way the phone list does,
                // from the view model.
                RbcRefreshLazyGridColumn(
                    state = appBarState,
                    isRefreshing = viewModel.isAllRefreshing,
                    gridState = gridState,
                    onRefresh = NewsListContentComposableNewsListContentClosure4x2(viewModel)
                ) {
                    // A span of 2 makes an item fill the whole row, so this block and every block
                    // below with that span are full width.
                    item(span = { GridItemSpan(2) }) {
                        NewsListContentComposableNewsListContentClosure4x5x2(tickersRowComposable).invoke(this)
                    }
                    val mainNews = viewModel.mainNews
                    if (mainNews.isNotEmpty()) {
                        // The top story spans both columns; the rest of the main column follows.
                        val firstNewsItem = mainNews.first()
                        // The top story is pulled out only when the first item is a
                        // NewsItemViewData. For example, from [A, B, C] with A a news item, A
                        // spans the row and B and C fill cells; if A is another view type, all
                        // three go to cells.
                        if (firstNewsItem is NewsItemViewData) {
                            item(span = { GridItemSpan(2) }) {
                                NewsListContentComposableNewsListContentClosure4x5x4(firstNewsItem, viewModel).invoke(this)
                            }
                        }
                        val mainNewsWithoutTop = if (firstNewsItem is NewsItemViewData) mainNews.drop(1) else mainNews
                        items(
                            mainNewsWithoutTop.size,
                            NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x21x1({ _, item -> (item as ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType).itemId }, mainNewsWithoutTop),
                            null,
                            NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x21x3(mainNewsWithoutTop)
                        ) { index ->
                            NewsListContentComposableNewsListContentInvokeLambdaInlinedItemsIndexedDefaultClosure4x21x4(mainNewsWithoutTop, viewModel).invoke(this, index)
                        }
                    }
                    if (viewModel.sberNews.isNotEmpty()) {
                        item(span = { GridItemSpan(2) }) {
                            NewsListContentComposableNewsListContentClosure4x5x9(viewModel, screenWidth).invoke(this)
                        }
                    }
                    if (viewModel.vtbNews.isNotEmpty()) {
                        item(span = { GridItemSpan(2) }) {
                            NewsListContentComposableNewsListContentClosure4x5x11(viewModel, screenWidth).invoke(this)
                        }
                    }
                    if (viewModel.centralNews.isNotEmpty()) {
                        item(span = { GridItemSpan(2) }) {
                            // Unlike the phone branch, the tablet central and pro blocks receive
                            // no remembered list state.
                            NewsListContentComposableNewsListContentClosure4x5x13(isCentralActionVisible, screenWidth, viewModel).invoke(this)
                        }
                    }
                    if (viewModel.proNews.isNotEmpty()) {
                        item(span = { GridItemSpan(2) }) {
                            NewsListContentComposableNewsListContentClosure4x5x15(isProActionVisible, screenWidth, viewModel).invoke(this)
                        }
                    }
                    if (viewModel.feedNews.isNotEmpty()) {
                        item(span = { GridItemSpan(2) }) {
                            NewsListContentComposableNewsListContentClosure4x5x17(viewModel).invoke(this)
                        }
                        items(viewModel.feedNews.size) { index ->
                            NewsListContentComposableNewsListContentClosure4x5x19(viewModel).invoke(this, index)
                        }
                    }
                    // On tablets, the loading-more indicator is checked outside the feed branch,
                    // so it can appear even when the feed list is empty.
                    if (viewModel.isLoadingMore.value == true) {
                        item(span = { GridItemSpan(2) }, content = `ComposableSingletons$NewsListContentComposableKt`.`lambda-2`)
                    }
                }
            }
        }

        // The skeleton placeholder also receives isTablet, so its layout can follow the device
        // type.
        MainScreenStatus.SKELETON -> SkeletonMainNewsBlock(isTablet)
        // The error screen's retry action calls refresh on the view model.
        MainScreenStatus.ERROR -> ErrorScreenComposable { viewModel.refresh() }
        else -> {}
    }
    }
}

/**
 * Header of a block; the action text is shown only when a click action is given.
 */
@Composable
internal fun BlockHeader(
    title: String,
    actionText: String,
    actionClickAction: (() -> Unit)? = null
) {
    // The title is placed at the start and the optional action at the end, with both texts aligned
    // on their bottom edge.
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
            color = MaterialTheme.rbcColors.textPrimary
        )
        // A null click action hides the action text. BrandNewsBlock passes none, so its header
        // shows only the title, and the title it passes a second time as actionText is never
        // displayed.
        if (actionClickAction != null) {
            Text(
                modifier = Modifier.clickable { actionClickAction() },
                text = actionText,
                style = Type.body3,
                color = MaterialTheme.rbcColors.rbcMain
            )
        }
    }
}

/**
 * A titled row of brand news (Sber, VTB) in columns of up to three items.
 */
@Composable
internal fun BrandNewsBlock(
    viewModel: NewsListViewModel,
    title: String,
    viewDataListWidth: Dp,
    viewDataList: List<List<NewsItemViewData>>,
    onItemClicked: (NewsItemViewData) -> Unit
) {
    Column {
        BlockHeader(title, title)
        // View events are ignored, a click forwards only the item to onItemClicked, and exceptions
        // from the holder are routed to the view model's reportException.
        ColumnHolderComposable(
            possibleItemWidth = viewDataListWidth,
            columnNews = viewDataList,
            onNewsView = { _, _ -> },
            onNewsClick = { item, _ -> onItemClicked(item) },
            reportException = viewModel::reportException
        )
    }
}

/**
 * Forwards the banner's announceId unchanged to the view model's goToPro.
 */
internal fun onProTechBannerClicked(viewModel: NewsListViewModel, announceId: String) {
    viewModel.goToPro(announceId)
}
