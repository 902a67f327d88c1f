/*
 * Renders the main news screen: a collapsing app bar whose body switches on the view model's
 * screen status and, for content, builds either a phone lazy column or a tablet lazy grid from the
 * same view model lists. Both layouts stack the tickers row, main news, two brand blocks, the
 * editor's choice and Pro rows, then the paged feed. The scroll state of whichever list is shown
 * drives the app bar title, and composing feed items near the end asks the view model for the next
 * page. Helper composables draw block headers and horizontal announce rows.
 */
package ru.valvario.articlelist.ui.list.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.articlelist.ui.ErrorScreenComposable
import ru.valvario.articlelist.ui.Strings
import ru.valvario.articlelist.api.model.MainScreenNewsViewType
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.uikit.component.announce.sized.LargeAnnounce
import ru.valvario.articlelist.ui.RbcRefreshLazyColumn
import ru.valvario.articlelist.ui.RbcRefreshLazyGridColumn
import ru.valvario.articlelist.ui.list.AnnounceViewData
import ru.valvario.articlelist.ui.list.MainScreenStatus
import ru.valvario.articlelist.ui.list.NewsListViewModel
import ru.valvario.articlelist.utils.loadMoreThreshold
import ru.valvario.articlelist.ui.list.RecentNewsStatus
import ru.valvario.core.components.RbcCollapsingAppBar
import ru.valvario.core.resources.theme.Phone
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.tickers.api.ui.FavoriteTickersRowUiModel

/**
 * Feed tab entry point. isTablet picks grid or column and is also pushed into the view model; the
 * view model defaults to the Koin-provided one and tickersRowComposable to a Koin binding, so
 * callers normally pass only isTablet.
 */
@Composable
@Suppress("ComposableNaming")
internal fun NewsListContent(
    modifier: Modifier = Modifier,
    viewModel: NewsListViewModel = koinViewModel(),
    isTablet: Boolean,
    tickersRowComposable: UiModelComposable<FavoriteTickersRowUiModel> = remember {
        // Resolved once through the global Koin context with a type qualifier and kept by
        // remember, so recompositions reuse the same instance.
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<FavoriteTickersRowUiModel>>(TypeQualifier(FavoriteTickersRowUiModel::class))
    }
) {
    // Runs on every composition, and LaunchedEffect starts only after the composition is applied,
    // so the view model already holds the current router when bind runs.
    viewModel.setViewModelRouter(LocalRouter.current)
    // Keyed on the view model, so bind runs once per instance, is cancelled when the screen leaves
    // composition, and restarts only if a different view model arrives.
    LaunchedEffect(viewModel) { viewModel.bind() }

    // Remembered here and handed to the app bar, so the collapse state survives recomposition.
    val appBarState = rememberCollapsingToolbarScaffoldState()
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // The view model is told the form factor on every recomposition before any of its content is
    // read below.
    viewModel.isTablet = isTablet

    //Listening to scroll position and marking viewed news accordingly
    val phoneState = rememberLazyListState()
    // Only one of phoneState and gridState is attached to a list, chosen by isTablet; both are
    // remembered, so the unused one just sits idle.
    val gridState = rememberLazyGridState()
    // The editor's choice and Pro row states live here, outside the lazy items, so each horizontal
    // row keeps its scroll position when its block scrolls out of view and is composed again
    // later.
    val editorChoiceState = rememberLazyListState()
    val proState = rememberLazyListState()

    // App bar title follows the block at the top of the visible list
    val title by remember {
        // Recomputed only when the snapshot state it reads changes, and readers are notified only
        // when the chosen resource id differs, so scrolling inside one block does not recompose
        // the app bar title.
        derivedStateOf {
            // visibleItemsInfo.first() throws when nothing is laid out yet (first frame or empty
            // list), and the catch falls back to the main title instead of crashing.
            try {
                // Only the state of the list that is actually shown is read; the other state never
                // gets items and would always hit the fallback.
                val visibleIndex = if (isTablet) gridState.layoutInfo.visibleItemsInfo.first()
                    .index else phoneState.layoutInfo.visibleItemsInfo.first().index
                // Central and Pro items carry their string ids as keys and news items carry
                // itemId; items added without a key get a key generated by the lazy list, which
                // matches neither branch below.
                val visibleItemKey = if (isTablet) gridState.layoutInfo.visibleItemsInfo.first()
                    .key else phoneState.layoutInfo.visibleItemsInfo.first().key
                val isMainNewsEmpty = viewModel.mainNews.isEmpty()
                val mainNewsCount = viewModel.mainNews.size

                // Example with 3 main news on a phone: index 0 is the tickers row and 1 to 3 the
                // news, so indices 0 to 3 give the main title; a brand block at index 4 matches no
                // key and gives feed_title; an item keyed central_column_title gives that title.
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

    // Both the title source and the scrollable state handed to the app bar follow isTablet, so the
    // bar is tied to the list that is actually on screen.
    RbcCollapsingAppBar(
        modifier = modifier,
        title = stringResource(title),
        appBarState = appBarState,
        scrollableState = if (isTablet) gridState else phoneState,
        menuContent = {
            RecentNewsItem(viewModel)
        }
    ) {
        // Statuses other than content, skeleton and error render nothing inside the app bar.
        when (viewModel.screenStatus) {
            // Both branches read the same view model lists in the same block order; they differ
            // only in spans, the separate top story cell on tablets and where the loading
            // indicator goes.
            MainScreenStatus.CONTENT -> {
                //all pages of 1 screen
                val isLoadingMore = viewModel.isLoadingMore
                // isLoadingMore is read once above, but its value is checked inside each item
                // lambda, so every feed item sees the flag as it is when that item composes.
                if (!isTablet) {
                    // Phone order is tickers row, main news, two brand blocks, editor's choice,
                    // Pro, feed header, feed items, then the indicator; the title logic relies on
                    // the first mainNews.size + 1 positions staying tickers and main news.
                    RbcRefreshLazyColumn(
                        isRefreshing = viewModel.isAllRefreshing,
                        refresh = NewsListContentComposableNewsListContentClosure3x2x1(viewModel),
                        scrollState = phoneState,
                        content = {
                            item { tickersRowComposable(FavoriteTickersRowUiModel, Modifier) }
                            val mainNews = viewModel.mainNews

                            //Main column
                            items(
                                mainNews.size,
                                NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x2x0x1(
                                    { _, item -> (item as MainScreenNewsViewType).itemId },
                                    mainNews
                                ),
                                NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x2x0x2(mainNews),
                                { index ->
                                    NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x2x0x3(
                                        mainNews,
                                        viewModel
                                    ).invoke(this, index)
                                }
                            )
                            if (viewModel.sberNews.isNotEmpty()) {
                                // Brand, central and pro blocks use string resource ids as keys;
                                // they must stay distinct from the itemId keys of news items, or
                                // the lazy list sees duplicate keys and throws.
                                item(
                                    key = R.string.sber_column_title,
                                    content = { BrandNewsBlock(viewModel, stringResource(R.string.sber_column_title), viewModel.sberNews) }
                                )
                            }
                            if (viewModel.vtbNews.isNotEmpty()) {
                                // Second brand block, added only when its list is non-empty and
                                // keyed by its own string resource id like the first.
                                item(
                                    key = R.string.vtb_column_title,
                                    content = { BrandNewsBlock(viewModel, stringResource(R.string.vtb_column_title), viewModel.vtbNews) }
                                )
                            }
                            //Central
                            if (viewModel.centralNews.isNotEmpty()) {
                                // Pagination is offered while the full central list holds more
                                // items than all loaded pages together, e.g. 30 loaded across
                                // pages of 10 against 45 total shows more.
                                val isCentralPaginationAvailable =
                                    viewModel.allCentralNews.size > viewModel.centralNews.size
                                // Keyed by the title's string id, which the app bar title logic
                                // compares against to switch to the editor's choice title.
                                item(key = R.string.central_column_title) {
                                    // Keyed on Unit, so the block runs once each time this item
                                    // enters composition and is not restarted by recomposition;
                                    // scrolling the item far away and back runs it again.
                                    LaunchedEffect(Unit, NewsListContentComposableNewsListContentClosure3x3x1x8x1x1(viewModel))
                                    // Passing null instead of the handler hides the all news link,
                                    // because BlockHeader draws its subtitle only when it gets a
                                    // tap handler.
                                    NewsColumnBlock(
                                        stringResource(R.string.central_column_title),
                                        viewModel.centralNews,
                                        editorChoiceState,
                                        if (isCentralPaginationAvailable) viewModel::onAllCentralNewsClicked else null
                                    )
                                }
                            }
                            if (viewModel.proNews.isNotEmpty()) {
                                val proNewsCount = viewModel.proNews.size
                                // Same rule as the central block: more items exist while
                                // allProNews outnumbers the items shown in the pro column.
                                val isProColumnPaginationAvailable = viewModel.allProNews.size > proNewsCount
                                // Keyed by pro_column_title, the second key the title logic
                                // checks.
                                item(key = R.string.pro_column_title) {
                                    // Same one-shot effect on each entry into composition as the
                                    // editor's choice block.
                                    LaunchedEffect(Unit, NewsListContentComposableNewsListContentClosure3x3x1x9x1x1(viewModel))
                                    // The Pro row scrolls with the hoisted proState and links to
                                    // allProNewsClicked only while more Pro items exist than are
                                    // shown.
                                    NewsColumnBlock(
                                        stringResource(R.string.pro_column_title),
                                        viewModel.proNews,
                                        proState,
                                        if (isProColumnPaginationAvailable) viewModel::allProNewsClicked else null
                                    )
                                }
                            }
                            if (viewModel.feedNews.isNotEmpty()) {
                                // The feed header has no explicit key, so it matches neither block
                                // key and the app bar shows feed_title while it is at the top.
                                item {
                                    // Runs once each time the feed header enters composition, as
                                    // the block effects do.
                                    LaunchedEffect(Unit, NewsListContentComposableNewsListContentClosure3x3x1x10x1x1(viewModel))
                                    // The settings link always gets a handler, so it is always
                                    // drawn and sends the tap to feedSettingsClicked.
                                    BlockHeader(stringResource(R.string.feed_title), Strings.localized().newsFeedSettingsTitle, viewModel::feedSettingsClicked)
                                }
                                // Feed items are keyed by itemId so scroll position and item state
                                // survive inserts when more pages load; duplicate itemIds in the
                                // feed would throw.
                                items(
                                    viewModel.feedNews.size,
                                    key = { index -> viewModel.feedNews[index].itemId },
                                    itemContent = { index ->
                                        NewsListItem(viewModel.feedNews[index], viewModel)
                                        // Request the next page once the item five positions
                                        // before the end is composed
                                        if (!isLoadingMore.value && index + loadMoreThreshold >= viewModel.feedNews.size) {
                                            // Called during composition of an item. If
                                            // loadMoreThreshold were 5, then with 40 feed items
                                            // composing index 35 or later calls it; the call is
                                            // skipped while isLoadingMore is true.
                                            viewModel.loadNextPage()
                                        }
                                    }
                                )
                                // On phones the loading indicator is added only when the feed is
                                // non-empty, unlike the tablet grid where it is shown regardless.
                                if (isLoadingMore.value) {
                                    // Unkeyed last item; it leaves the list on the next
                                    // composition after isLoadingMore turns false.
                                    item(content = ComposableSingletonsNewsListContentComposableKt.lambda1905214282)
                                }
                            }
                        }
                    )
                } else {
                    // Tablet layout: full-width blocks request a span of 2 while main and feed
                    // news take default single cells; refresh here is a plain lambda calling
                    // viewModel.refresh.
                    RbcRefreshLazyGridColumn(
                        isRefreshing = viewModel.isAllRefreshing,
                        state = gridState,
                        refresh = { viewModel.refresh() },
                        content = {
                            val mainNews = viewModel.mainNews

                            item(
                                span = { GridItemSpan(2) },
                                content = { tickersRowComposable(FavoriteTickersRowUiModel, Modifier) }
                            )
                            if (mainNews.isNotEmpty()) {
                                //Top news
                                val topNews = mainNews.first()
                                // The top story gets its own header cell only when it is a
                                // AnnounceViewData; otherwise it stays in the main column below.
                                if (topNews is AnnounceViewData) {
                                    // The top story spans both grid columns.
                                    item(span = { GridItemSpan(2) }) {
                                        // One-shot effect each time the top story cell enters
                                        // composition.
                                        LaunchedEffect(Unit, NewsListContentComposableNewsListContentClosure3x5x1x6x1x1(viewModel))
                                        // onView goes straight to onVisible here, while row
                                        // announces go through the shared lambda that remembers a
                                        // wrapper per item.
                                        LargeAnnounce(topNews.announce, Modifier.onVisible(topNews.onView))
                                    }
                                }
                                //List drops first element -> it goes in header

                                //Main column
                                val mainNewsWithoutTop = if (topNews is AnnounceViewData) mainNews.drop(1) else mainNews

                                // Keys come from itemId through a cast to MainScreenNewsViewType,
                                // which throws for any other type. Example: for [A, B, C] with A
                                // an announce, the header shows A and the cells B and C; otherwise
                                // the cells are A, B and C. In both cases positions 0 to 3 are
                                // tickers and main news.
                                items(
                                    mainNewsWithoutTop.size,
                                    NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x4x0x1(
                                        { _, item -> (item as MainScreenNewsViewType).itemId },
                                        mainNewsWithoutTop
                                    ),
                                    null,
                                    NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x4x0x3(
                                        mainNewsWithoutTop
                                    ),
                                    { index ->
                                        NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x4x0x4(
                                            mainNewsWithoutTop,
                                            viewModel
                                        ).invoke(this, index)
                                    }
                                )
                            }

                            //Brand
                            if (viewModel.sberNews.isNotEmpty()) {
                                // Brand blocks span both columns and keep the same resource id
                                // keys as on the phone.
                                item(
                                    key = R.string.sber_column_title,
                                    span = { GridItemSpan(2) },
                                    content = { BrandNewsBlock(viewModel, stringResource(R.string.sber_column_title), viewModel.sberNews) }
                                )
                            }
                            if (viewModel.vtbNews.isNotEmpty()) {
                                // Second brand block, full width and added only when non-empty.
                                item(
                                    key = R.string.vtb_column_title,
                                    span = { GridItemSpan(2) },
                                    content = { BrandNewsBlock(viewModel, stringResource(R.string.vtb_column_title), viewModel.vtbNews) }
                                )
                            }
                            //Central
                            if (viewModel.centralNews.isNotEmpty()) {
                                val centralNewsCount = viewModel.centralNews.size
                                // Same rule as on the phone: pagination stays available while
                                // fewer items are loaded than allCentralNews holds.
                                val isCentralPaginationAvailable = viewModel.allCentralNews.size > centralNewsCount
                                // Full-width editor's choice block keyed by central_column_title,
                                // so the title switch works on tablets too.
                                item(
                                    key = R.string.central_column_title,
                                    span = { GridItemSpan(2) }
                                ) {
                                    // One-shot effect on each entry into composition, as on the
                                    // phone.
                                    LaunchedEffect(Unit, NewsListContentComposableNewsListContentClosure3x5x1x17x1x1x1(viewModel))
                                    // The all link disappears through the null handler once every
                                    // central item is shown.
                                    NewsColumnBlock(
                                        stringResource(R.string.central_column_title),
                                        viewModel.centralNews,
                                        editorChoiceState,
                                        if (isCentralPaginationAvailable) viewModel::onAllCentralNewsClicked else null
                                    )
                                }
                            }
                            if (viewModel.proNews.isNotEmpty()) {
                                val proNewsCount = viewModel.proNews.size
                                // Pro pagination stays available while the shown items are
                                // below allProNews.size.
                                val isProPaginationAvailable = viewModel.allProNews.size > proNewsCount
                                // Full-width Pro block keyed by pro_column_title for the title
                                // logic.
                                item(
                                    key = R.string.pro_column_title,
                                    span = { GridItemSpan(2) }
                                ) {
                                    // One-shot effect on each entry into composition, as on the
                                    // phone.
                                    LaunchedEffect(Unit, NewsListContentComposableNewsListContentClosure3x5x1x19x1x1x1(viewModel))
                                    // Same row as on the phone, driven by the hoisted proState so
                                    // its position survives.
                                    NewsColumnBlock(
                                        stringResource(R.string.pro_column_title),
                                        viewModel.proNews,
                                        proState,
                                        if (isProPaginationAvailable) viewModel::allProNewsClicked else null
                                    )
                                }
                            }

                            if (viewModel.feedNews.isNotEmpty()) {
                                // Unkeyed full-width feed header, so the title falls through to
                                // feed_title as on the phone.
                                item(
                                    span = { GridItemSpan(2) }
                                ) {
                                    // One-shot effect each time the header enters composition.
                                    LaunchedEffect(Unit, NewsListContentComposableNewsListContentClosure3x5x1x21x1x1(viewModel))
                                    BlockHeader(stringResource(R.string.feed_title), Strings.localized().newsFeedSettingsTitle, viewModel::feedSettingsClicked)
                                }
                                // Feed items take single cells, are keyed by itemId and request
                                // the next page by the same threshold rule as the phone list.
                                items(
                                    viewModel.feedNews.size,
                                    key = { index -> viewModel.feedNews[index].itemId },
                                    itemContent = { index ->
                                        NewsListItem(viewModel.feedNews[index], viewModel)
                                        if (!isLoadingMore.value && index + loadMoreThreshold >= viewModel.feedNews.size) {
                                            viewModel.loadNextPage()
                                        }
                                    }
                                )
                            }
                            if (isLoadingMore.value) {
                                // The indicator spans both columns so it sits centered under the
                                // feed instead of in one cell.
                                item(span = { GridItemSpan(2) }, content = ComposableSingletonsNewsListContentComposableKt.lambda865777344)
                            }
                        }
                    )
                }
            }

            // While the screen status is SKELETON, a placeholder block is drawn instead of the
            // lists and is given isTablet.
            MainScreenStatus.SKELETON -> SkeletonMainNewsBlock(isTablet)
            // The retry action calls refresh, the same call the tablet pull-to-refresh makes.
            MainScreenStatus.ERROR -> ErrorScreenComposable { viewModel.refresh() }
            else -> {}
        }
    }
}

/**
 * Draws a block title with an optional action link at the far end; the feed header and the
 * horizontal news blocks use it.
 */
@Composable
internal fun BlockHeader(
    title: String,
    subtitle: String,
    onSubTitleTap: (() -> Unit)? = null
) {
    // SpaceBetween pushes the link to the far end, and bottom alignment lines up the larger title
    // and the smaller link along their lower edges.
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
        // The subtitle is shown only when a tap handler is given, so a header without an action
        // never shows a dead link.
        if (onSubTitleTap != null) {
            // Only the link text is clickable, not the whole row.
            Text(
                modifier = Modifier.clickable { onSubTitleTap() },
                text = subtitle,
                style = Type.body3,
                color = MaterialTheme.rbcColors.rbcMain
            )
        }
    }
}

/**
 * Title-only header with the same padding as BlockHeader, so brand blocks line up with the other
 * blocks.
 */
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
            color = MaterialTheme.rbcColors.textPrimary
        )
    }
}

/**
 * Brand block: a header and a horizontal row of announces that report their first appearance
 * through the shared lambda.
 */
@Composable
internal fun BrandNewsBlock(
    model: NewsListViewModel,
    title: String,
    items: List<AnnounceViewData>,
) {
    Column(modifier = Modifier) {
        BlockHeaderWithDescription(
            title = title
        )

        // Unlike NewsColumnBlock, this row makes its own LazyListState instead of taking one from
        // the caller.
        LazyRow {
            // Keyed by itemId; two announces with the same itemId in one list make the row throw.
            items(items, key = { it.itemId }) {
                // The same lambda instance serves every item, and it remembers one onView wrapper
                // per announce.
                ComposableSingletonsNewsListContentComposableKt.lambdaM1599370537(it)
            }
        }
    }
}

/**
 * A titled horizontal column of announces (editor's choice, Pro); the header link opens the whole
 * collection when onAllTap is given.
 */
@Composable
internal fun NewsColumnBlock(
    title: String,
    items: List<AnnounceViewData>,
    state: LazyListState,
    onAllTap: (() -> Unit)?,
) {
    Column(modifier = Modifier) {
        // The all news link shows only when onAllTap is non-null, which callers tie to more items
        // being available than are shown.
        BlockHeader(title, stringResource(R.string.all_news_title), onAllTap)

        // The caller-owned state keeps the scroll position when this block is recomposed or
        // re-enters the outer list.
        LazyRow(state = state) {
            // Keyed by itemId, so duplicate ids within items throw.
            items(items, key = { it.itemId }) {
                ComposableSingletonsNewsListContentComposableKt.lambdaM1599370537(it)
            }
        }
    }
}

/**
 * Forwards a banner url to the view model's goToPro.
 */
internal fun onProTechBannerClicked(viewModel: NewsListViewModel, url: String) {
    viewModel.goToPro(url)
}

/**
 * Menu icon for recent news in the app bar; NewsListContent passes its own view model, so the Koin
 * default applies only to calls without one.
 */
@Composable
private fun RecentNewsItem(
    model: NewsListViewModel = koinViewModel()
) {
    // The box fills the width with end padding, and the icon, aligned to CenterEnd, sits at the
    // right edge of the menu area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = Phone.secondaryPadding),
    ) {
        // The icon reads recentNewsStatus on each composition and switches to the active drawable
        // only for HAS_NEWS.
        val painter =
            if (model.recentNewsStatus.value == RecentNewsStatus.HAS_NEWS) painterResource(id = R.drawable.ic_recent_news_active)
            else painterResource(id = R.drawable.ic_recent_news)

        // contentDescription is a fixed string, not a localized text.
        Image(
            painter = painter, contentDescription = "ic_recent_news",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable {
                    // Only the icon, not the surrounding box, reacts to taps and calls
                    // onRecentNewsClicked.
                    model.onRecentNewsClicked()
                }
        )
    }

}
