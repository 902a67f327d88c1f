/*
 * Renders market tickers as a tabbed, swipeable list with a search row on top, driven by
 * TickersListViewModel. TickersListScreen keeps the pager position and the search text, builds the
 * callbacks, and passes them to TickersListScreenContent. That composable picks what to draw from
 * model.screenState: tabs with a skeleton, tabs with a five-page pager, a none block, an error
 * screen, or the search block. Each pager page maps its index to a TickersState through
 * stateFromIndex, reads the matching list state from the model, and starts loading it.
 * TickerListItem turns one TickersItem into a row with a logo, title, price and a coloured change.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import android.content.res.Configuration
import android.graphics.PorterDuff
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed as gridItemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTop
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.IndicatorsUtils
import ru.valvario.news.starter.common.ScreenState
import ru.valvario.news.starter.common.ScreenStateNoneBlock
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonTickers
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.tickers.utils.toLocalPriceFormat
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.common.NotFoundBlock
import ru.valvario.news.starter.view.common.RbcCollapsingAppBar
import ru.valvario.news.starter.view.common.RbcSearchRowItemViewComposable
import ru.valvario.news.starter.view.common.compose.fontFamilyGraphicMedium
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.tickers.TickersBond
import ru.valvario.news.starter.view.tickers.TickersCurrency
import ru.valvario.news.starter.view.tickers.TickersFavorites
import ru.valvario.news.starter.view.tickers.TickersGoods
import ru.valvario.news.starter.view.tickers.TickersShare
import ru.valvario.news.starter.view.tickers.TickersState

/**
 * Entry composable. The model comes from Koin unless one is passed in. The three callbacks are
 * wrapped in remember with no keys, so they keep the model, pagerState and focusManager from the
 * first composition and stay the same lambda instances across recompositions.
 */
@Composable
fun TickersListScreen(model: TickersListViewModel = koinViewModel()) {

    // Starts on page 0, which stateFromIndex maps to TickersFavorites.
    val pagerState = rememberPagerState(initialPage = 0)
    val localScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // The search text lives here rather than in the model. The model only receives it through
    // onSearch, so the search row shows what was typed even before the model reacts.
    var searchParam by remember { mutableStateOf("") }

    // The effect restarts whenever recomposition sees a new triggerGoToPage. For example, 2 jumps
    // without animation to page 2 (currency), then writing -1 restarts the effect once more, and
    // the check makes that run a no-op. Resetting to -1 also lets the same page be requested again
    // later.
    LaunchedEffect(key1 = model.triggerGoToPage) {
        if (model.triggerGoToPage >= 0) {
            pagerState.scrollToPage(model.triggerGoToPage)
            model.triggerGoToPage = -1
        }
    }

    // Updates the local text first so the field echoes the input, then forwards the text to the
    // model to filter.
    val onSearchChanged: (String) -> Unit = remember {
        {
            searchParam = it
            model.onSearch(it)
        }
    }

    // Reads currentPage when the close happens, not when the lambda is created, so the model gets
    // the page shown at that moment.
    val onSearchClose: () -> Unit = remember { { model.onSearchClose(pagerState.currentPage) } }

    // Search-result clicks clear focus and record a recent search before navigating by emitbaseId
    // through FragmentNavigator. Pager-row clicks go through model.goToTicker instead.
    val onClicked: (TickersItem) -> Unit = remember {
        { item ->
            focusManager.clearFocus()
            model.addRecentlySearch()
            FragmentNavigator.goToTicker(item.emitbaseId)
        }
    }

    Surface {
        RbcCollapsingAppBar(title = stringResource(R.string.indicators),) {
            TickersListScreenContent(
                model = model,
                searchParam = searchParam,
                onSearchChanged = onSearchChanged,
                onSearchClose = onSearchClose,
                pagerState = pagerState,
                localScope = localScope,
                onClicked = onClicked,
            )
        }
    }
}

/**
 * The search row is always shown. The block below it is chosen by screenState, so switching
 * between tabs, search and error views is decided entirely by the model.
 */
@Composable
private fun TickersListScreenContent(
    model: TickersListViewModel,
    searchParam: String,
    onSearchChanged: (String) -> Unit,
    onSearchClose: () -> Unit,
    pagerState: PagerState,
    localScope: CoroutineScope,
    onClicked: (TickersItem) -> Unit,
) {
    Column {
        RbcSearchRowItemViewComposable(
            searchQuery = searchParam,
            onSearchChanged = onSearchChanged,
            onClose = onSearchClose,
            onFocus = TickersListScreenTickersListScreenClosure3x1x1x1(model),
            onCancel = TickersListScreenTickersListScreenClosure3x1x1x2(model),
        )
        when (model.screenState) {
            // The tab row is drawn during loading too, so tabs stay in place when the skeleton is
            // replaced by the pager.
            ScreenState.SKELETON -> {
                IndicatorsTab(pagerState = pagerState, scope = localScope)
                SkeletonTickers()
            }

            ScreenState.CONTENT -> {
                // The tab labels come from a string resource split on ';'. That count is
                // independent of the pager's fixed page count, so the two must be kept in step by
                // hand.
                IndicatorsTab(pagerState = pagerState, scope = localScope)
                // The page count is fixed at 5, so PagerTab gets indices 0 to 4.
                HorizontalPager(
                    count = 5,
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                ) { page -> PagerTab(index = page, model = model) }
            }

            ScreenState.NONE -> {
                ScreenStateNoneBlock(TickersListScreenTickersListScreenClosure3x1x1x3(model))
            }

            ScreenState.ERROR -> {
                // Reload asks for the page currently shown, using the same index that PagerTab
                // passes to loadTickers.
                ErrorScreenComposable(onReloadClick = { model.loadTickers(pagerState.currentPage) })
            }

            // Rows get the state of the current page. With isSearch set, the favorites badge is
            // hidden whatever that state is.
            ScreenState.SEARCH -> {
                SearchBlock(
                    model = model,
                    list = model.searchList.value,
                    state = stateFromIndex(pagerState.currentPage),
                    recentlySearchList = model.tickersRecentlySearched.value,
                    onClicked = onClicked,
                    onItemClicked = { recentlySearched, index ->
                        onSearchChanged(recentlySearched)
                        model.onRecentlySearchClick(index = index)
                    },
                    onSearchClose = model::onClearRecentlySearchedItems,
                    isSearchEmpty = searchParam.isEmpty(),
                )
            }
        }
    }
}

/**
 * One pager page. It maps the page index to a state and a list, loads data when the page enters
 * composition, and shows favorites-empty, a skeleton, a single column on phones or a grid on
 * tablets.
 */
@Composable
internal fun PagerTab(index: Int, model: TickersListViewModel) {

    val state = stateFromIndex(index)
    // remember has no key, so this page keeps the list state chosen for its first index.
    val tickerList = remember { getTickerListByState(index, model) }

    // Runs each time this page enters composition: first loadTickers with the raw index, then
    // onLoadTickers with the mapped state.
    LaunchedEffect(Unit) {
        model.loadTickers(index)
        model.onLoadTickers(state)
    }
    // Runs after every successful composition of this page and writes its index into the model.
    SideEffect {
        model.currentPage = index
    }

    // Delegating through `by` reads the MutableState, so the page recomposes whenever the model
    // replaces the list.
    val list by tickerList
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Branch order matters. An empty favorites list shows EmptyFavorites, while any other
        // empty list falls through to the skeleton, so an empty non-favorites result keeps showing
        // the skeleton.
        when {
            index == TickersFavorites.index && list.isEmpty() -> EmptyFavorites()
            list.isEmpty() -> SkeletonTickers()
            !model.isTablet() -> {
                LazyColumn {
                    // Lazy keys must be unique, so a list holding the same emitbaseId twice makes
                    // the list fail at runtime. The same rule applies to the grid below.
                    itemsIndexed(list, key = { _, it -> it.emitbaseId }) { itemIndex, it ->
                        PagerTabItem(list, model, state, itemIndex, it)
                    }
                }
            }
            else -> {
                val configuration = LocalConfiguration.current
                // The value is the grid's column count: 2 in portrait and 3 in any other
                // orientation.
                val rows = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 3
                LazyVerticalGrid(columns = GridCells.Fixed(rows)) {
                    gridItemsIndexed(list, key = { _, it -> it.emitbaseId }) { itemIndex, it ->
                        PagerTabItem(list, model, state, itemIndex, it)
                    }
                }
            }
        }
    }
}

@Composable
private fun PagerTabItem(list: List<TickersItem>, model: TickersListViewModel, state: TickersState, index: Int, item: TickersItem) {
    // The favorites badge is decided by matching the id as a string, so emitbaseId 42 matches only
    // the entry "42" in tickersIdsArray.
    TickerListItem(
        model = model,
        state = state,
        item = item,
        showFavoriteIcon = model.tickersIdsArray.value.contains(item.emitbaseId.toString()),
        onClick = { model.goToTicker(it.emitbaseId) }
    )
}

/**
 * Reads list[index] when composing and again when clicked, so index must stay within list.
 */
@Composable
private fun SearchBlockItem(model: TickersListViewModel, state: TickersState, list: List<TickersItem>, onClicked: (TickersItem) -> Unit, index: Int) {
    TickerListItem(model = model, state = state, isSearch = true, item = list[index], onClick = { onClicked(list[index]) })
}

/**
 * Resolves the page through stateFromIndex: 0 gives favoritesList, 1 shareList, 2 currencyList, 3
 * bondList, and 4 or any other index goodsList. The when has no else, so it compiles only while
 * these five branches cover every TickersState.
 */
private fun getTickerListByState(index: Int, viewModel: TickersListViewModel): MutableState<List<TickersItem>> =
    when (stateFromIndex(index)) {
        TickersFavorites -> viewModel.favoritesList
        TickersCurrency -> viewModel.currencyList
        TickersShare -> viewModel.shareList
        TickersGoods -> viewModel.goodsList
        TickersBond -> viewModel.bondList
    }


/**
 * Three cases in order: results, if any, as a lazy list headed by an inset divider; nothing at
 * all, shown as a not-found block; otherwise the recent searches with a header and a clear action.
 */
@Composable
internal fun SearchBlock(
    model: TickersListViewModel,
    list: List<TickersItem>,
    state: TickersState,
    recentlySearchList: List<String>,
    onClicked: (TickersItem) -> Unit,
    onItemClicked: (String, Int) -> Unit,
    onSearchClose: () -> Unit,
    isSearchEmpty: Boolean,
) {
    if (list.isNotEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            item { Divider() }
            // Items are keyed by position, so when the result list changes each slot is simply
            // recomposed with the new item at that index.
            items(list.size) {
                SearchBlockItem(model, state, list, onClicked, it)
            }
        }
    } else if (recentlySearchList.isEmpty()) {
        // With an empty query both strings are blank, so the not-found texts appear only once
        // something has been typed and nothing matched.
        val title = if (isSearchEmpty) "" else stringResource(R.string.not_found)
        val message = if (isSearchEmpty) "" else stringResource(R.string.tickers_not_found_message)
        NotFoundBlock(title, message, false)
    } else {
        Box(modifier = Modifier.fillMaxWidth().paddingPrimaryStartEnd()) {
            Column {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth().paddingPrimaryTop(),
                ) {
                    Text(
                        text = stringResource(R.string.tickers_search_title),
                        color = MaterialTheme.rbcColors.textPrimary,
                        style = Type.headlineTitle5,
                    )
                    Text(
                        text = stringResource(R.string.tickers_search_clear),
                        modifier = Modifier.clickable { onSearchClose() },
                        color = MaterialTheme.rbcColors.textTertiary,
                        style = Type.body3,
                    )
                }
                Spacer(modifier = Modifier.fillMaxWidth().height(MaterialTheme.rbcDimens.primaryPadding))

                // Entries are laid out in a plain Column, so all of them are composed at once
                // rather than lazily. A click passes both the text and its position.
                recentlySearchList.forEachIndexed { i, _ ->
                    val startPadding = MaterialTheme.rbcDimens.secondaryAltPadding
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(shape = RoundedCornerShape(8.dp))
                            .clickable { onItemClicked(recentlySearchList[i], i) }

                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_clock),
                            contentDescription = "clock_image",
                            modifier = Modifier.padding(top = 6.dp),
                            contentScale = ContentScale.Crop
                        )
                        Text(
                            text = recentlySearchList[i],
                            modifier = Modifier.padding(start = startPadding, top = startPadding),
                            color = MaterialTheme.rbcColors.textPrimary,
                            style = Type.body3,
                        )
                    }
                }
            }
        }
    }
}

/**
 * This overload takes no parameters, so the call inside it resolves to the material Divider rather
 * than to itself. The line is inset 72dp from the start.
 */
@Composable
private fun Divider() {
    Divider(
        modifier = Modifier.padding(
            start = 72.dp,
            end = MaterialTheme.rbcDimens.primaryPadding
        ),
        color = MaterialTheme.rbcColors.fillPrimary, thickness = 1.dp
    )
}

/**
 * Builds one ticker row. All display strings are derived from nullable item fields with fallbacks,
 * so a sparse item still renders.
 */
@Composable
internal fun TickerListItem(
    model: TickersListViewModel,
    state: TickersState,
    isSearch: Boolean = false,
    item: TickersItem,
    showFavoriteIcon: Boolean = false,
    onClick: (TickersItem) -> Unit
) {
    // The colour is picked by emitbaseId % 8, so ids 3 and 11 share a colour. This needs at least
    // eight tint colours and a non-negative id, since Kotlin's % keeps the sign.
    val tintColor = MaterialTheme.rbcColors.tickerTintColors[item.emitbaseId % 8]
    val tickerImageLink = item.logoUrl
    val startPadding = MaterialTheme.rbcDimens.secondaryAltPadding
    val itemStartPadding = MaterialTheme.rbcDimens.primaryPadding
    val itemEndPadding = MaterialTheme.rbcDimens.primaryPadding
    val imagePainter = painterLogoLink(tickerImageLink, tintColor.toArgb())

    // Takes the uppercased first letter of name, or of shortName if name is empty, otherwise a
    // resource string. For example, "gold" gives "G". It is shown only when there is no logo link.
    val abbreviation = when {
        !item.name.isNullOrEmpty() -> item.name.orEmpty().first().uppercaseChar().toString()
        !item.shortName.isNullOrEmpty() -> item.shortName.orEmpty().first().uppercaseChar().toString()
        else -> stringResource(R.string.tickers_k)
    }
    val title = if (!item.name.isNullOrEmpty()) item.name.orEmpty() else stringResource(R.string.tickers_empty)
    val subTitle = if (!item.shortName.isNullOrEmpty()) item.shortName.orEmpty() else "—"
    // With a non-empty currency the price string is localised by toLocalPriceFormat, which reports
    // problems through the model. Without a currency it shows the plain toString. A null price
    // falls back to the tickers_empty string.
    val price = item.price?.run {
        if (item.currency.isNullOrEmpty().not()) toString().toLocalPriceFormat(
            item.currency,
            reportException = model::reportException
        ) else toString()
    } ?: stringResource(R.string.tickers_empty)

    // The percentage text is produced by IndicatorsUtils only when changeRel is present.
    val changeRelativeNB = item.changeRel?.run { IndicatorsUtils.convertChgPercentageTikers(item.changeRel) }
        ?: stringResource(R.string.tickers_empty)
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable { onClick(item) }
            .padding(start = itemStartPadding, end = itemEndPadding, top = 10.dp)
    ) {
        // The abbreviation is layered over the image. With no link, Coil shows the tinted fallback
        // placeholder, so the letter sits on a coloured tile.
        Box(modifier = Modifier.size(40.dp)) {
            Image(
                painter = imagePainter,
                contentDescription = "item_image",
                modifier = Modifier
                    .size(40.dp)
                    .clip(shape = RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            if (tickerImageLink.isNullOrEmpty()) {
                Text(
                    text = abbreviation,
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.rbcColors.textAltPrimary,
                    style = Type.body1Medium,
                    maxLines = 2
                )
            }
            // The badge appears only on the favorites page, outside search, and only for ids found
            // in tickersIdsArray.
            if (state == TickersFavorites && !isSearch && showFavoriteIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_tikers_favorite),
                    contentDescription = "fav_image",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            end = MaterialTheme.rbcDimens.primarySmallPadding,
                            bottom = MaterialTheme.rbcDimens.primarySmallPadding
                        )
                        .clip(shape = CircleShape)
                        .background(MaterialTheme.rbcColors.fillAltTertiary)
                        .align(Alignment.BottomEnd),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The name column takes the remaining width through weight while the price column
            // wraps its content, so long names are cut with an ellipsis instead of pushing the
            // price off the row.
            Column(modifier = Modifier.fillMaxWidth().weight(1f), horizontalAlignment = Alignment.Start) {
                Text(
                    text = title,
                    modifier = Modifier.wrapContentWidth().padding(start = startPadding),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body3Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = subTitle,
                    modifier = Modifier.wrapContentWidth()
                        .padding(start = startPadding, top = MaterialTheme.rbcDimens.secondarySmallPadding),
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Column(modifier = Modifier.wrapContentSize(), horizontalAlignment = Alignment.End) {
                Text(
                    text = price,
                    modifier = Modifier.wrapContentHeight().padding(top = 4.dp),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body3,
                    textAlign = TextAlign.End,
                )
                // The change line is omitted entirely when changeRel is null. Its colour follows
                // the sign rules in tickerChangeColor.
                item.changeRel?.run {
                    Text(
                        text = changeRelativeNB,
                        modifier = Modifier.wrapContentHeight()
                            .padding(top = MaterialTheme.rbcDimens.secondarySmallPadding),
                        color = tickerChangeColor(item.changeRel), style = Type.body3, textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}

/**
 * onClick defaults to a no-op. PagerTab calls this without an argument, so tapping the circle
 * there does nothing.
 */
@Composable
private fun EmptyFavorites(onClick: () -> Unit = {}) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.Start) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(shape = CircleShape)
                    .clickable {
                        onClick()
                    }
                    .background(MaterialTheme.rbcColors.fillPrimary)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_exchange),
                    contentDescription = "exchange",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                )
            }
            Text(
                text = stringResource(R.string.tickers_favorites_empty_title),
                modifier = Modifier
                    .padding(top = MaterialTheme.rbcDimens.secondaryAltPadding)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.rbcColors.textPrimary,
                fontFamily = fontFamilyGraphicMedium,
                style = Type.headlineTitle4
            )
            Text(
                text = stringResource(R.string.tickers_favorites_empty_message),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 24.dp),
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.body3,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Tab labels come from the tickers_tabs resource split on ';', for example "A;B" gives two tabs.
 * The default indicator and divider are removed, so the selected tab is marked only by its
 * background colour.
 */
@Composable
fun IndicatorsTab(pagerState: PagerState, scope: CoroutineScope) {
    val items = stringResource(R.string.tickers_tabs).split(";").toList()
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        indicator = {},
        divider = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 2.dp,
                top = MaterialTheme.rbcDimens.secondaryAltPadding,
                bottom = MaterialTheme.rbcDimens.secondaryPadding,
            ),
        backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
        edgePadding = 0.dp
    ) {
        items.forEachIndexed { index, item ->
            val isSelected = pagerState.currentPage == index
            // Each tab is shifted on its own and the shifts do not add up. Index 0 stays put,
            // index 1 moves 17dp left, and every later one moves 20dp left. offset moves only the
            // drawing, not the space the tab takes in the row.
            val offsetPixels = when (index) {
                0 -> 0.dp
                1 -> (-17).dp
                else -> (-20).dp
            }

            val backgroundColor = if (isSelected) MaterialTheme.rbcColors.rbcMain else MaterialTheme.rbcColors.fillPrimary
            // offset comes before clip and background, so the rounded background moves together
            // with the shifted tab.
            val modifier = Modifier
                .height(32.dp)
                .padding(horizontal = 4.dp)
                .wrapContentWidth()
                .offset(
                    x = offsetPixels
                )
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = backgroundColor)

            Tab(
                selected = isSelected,
                onClick = {
                    scope.launch {
                        // Launched in the scope passed in from TickersListScreen. Selection then
                        // updates once the pager's currentPage changes.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = modifier,
                text = {
                    TabTitle(index, isSelected, item)
                }
            )
        }
    }
}

/**
 * Tab content: index 0 is drawn as the favorites icon, every other index as its label text.
 */
@Composable
private fun TabTitle(index: Int, selected: Boolean, tabTag: String) {
    if (index == 0) Image(
        painter = painterResource(
            id = if (selected) R.drawable.ic_indicator_favorite else R.drawable.ic_indicator_favorite_selected
        ),
        contentDescription = "favorite_indicators_tab",
        contentScale = ContentScale.Fit
    ) else Text(
        text = tabTag,
        style = Type.body3,
        color = if (selected) MaterialTheme.rbcColors.textFixedAltPrimary else MaterialTheme.rbcColors.textPrimary
    )
}

/**
 * One tinted drawable serves as placeholder, fallback for a null link, and error image. DST_OVER
 * paints the tint behind the drawable's own pixels. If the drawable cannot be loaded, the tint
 * steps are skipped. The URL doubles as the disk and memory cache key.
 */
@Composable
private fun painterLogoLink(url: String?, tint: Int): AsyncImagePainter {
    val context = LocalContext.current
    val placeholder = ContextCompat.getDrawable(context, R.drawable.placeholder)
    placeholder?.setTint(tint)
    placeholder?.setTintMode(PorterDuff.Mode.DST_OVER)

    return rememberAsyncImagePainter(
        ImageRequest.Builder(context).data(url).diskCacheKey(url).memoryCacheKey(url)
            .fallback(placeholder).placeholder(placeholder).error(placeholder).build()
    )
}

/**
 * A null change gives the neutral colour. Otherwise the value is rounded to two decimals with
 * HALF_EVEN before its sign is tested: 0.004 becomes 0.00 and stays neutral, while -0.3 becomes
 * -0.30 and gets the danger colour. A NaN or infinite value makes the BigDecimal constructor
 * throw.
 */
@Composable
fun tickerChangeColor(change: Double?): Color {
    change ?: return MaterialTheme.rbcColors.textTertiary
    val rounded = BigDecimal(change).setScale(2, RoundingMode.HALF_EVEN).toDouble()

    return when {
        rounded > 0 -> MaterialTheme.rbcColors.rbcMain
        rounded < 0 -> MaterialTheme.rbcColors.dangerPrimary
        else -> MaterialTheme.rbcColors.textTertiary
    }
}

/**
 * Shows EmptyFavorites inside a Column with a no-op click.
 */
@Composable
private fun EmptyFavoritesPreview() {
    Column(horizontalAlignment = Alignment.Start) {
        EmptyFavorites { }
    }
}

/**
 * Page order for both the tabs and the pager: 0 favorites, 1 shares, 2 currencies, 3 bonds. Index
 * 4 and any other value, including negatives, map to goods.
 */
fun stateFromIndex(index: Int): TickersState = when (index) {
    0 -> TickersFavorites
    1 -> TickersShare
    2 -> TickersCurrency
    3 -> TickersBond
    else -> TickersGoods
}
