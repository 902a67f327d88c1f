/*
 * Shows a tabbed list of market tickers with a search mode, with the data and loading held in
 * TickersListViewModel. TickersListScreen reads the model's screenState and picks one of five
 * layouts: none, skeleton, search results, paged content or error. Each pager page turns its index
 * into a TickersState through stateFromIndex, reads the matching list holder from the model and
 * asks the model to load that page. TickerListItem draws one row and is shared by the pages and
 * the search results. Tab labels come from a split string resource, while page content comes from
 * stateFromIndex, so both must use the same index order for labels to match pages.
 */
package ru.valvario.tickers.ui.list

import android.content.res.Configuration
import android.graphics.PorterDuff
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.NotFoundBlock
import ru.valvario.core.components.RbcCollapsingAppBar
import ru.valvario.core.components.RbcSearchRowItemViewComposable
import ru.valvario.core.components.ScreenState
import ru.valvario.core.components.ScreenStateNoneBlock
import ru.valvario.core.components.isTablet
import ru.valvario.core.resources.R as CoreR
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.graphicFontFamily
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTop
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.tickers.R
import ru.valvario.tickers.api.toLocalPriceFormat
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.ui.list.state.TickersBond
import ru.valvario.tickers.ui.list.state.TickersCurrency
import ru.valvario.tickers.ui.list.state.TickersFavorites
import ru.valvario.tickers.ui.list.state.TickersGoods
import ru.valvario.tickers.ui.list.state.TickersShare
import ru.valvario.tickers.ui.list.state.TickersState
import ru.valvario.tickers.ui.skeleton.SkeletonTickers

/**
 * Screen entry point. Pager position and the typed search text live here, and everything else is
 * read from or sent to the view model.
 */
@Composable
fun TickersListScreen(
    modifier: Modifier = Modifier,
    model: TickersListViewModel = koinViewModel(),
) {
    // Scope handed to IndicatorsTab, where tab clicks launch the suspending pager animation.
    val coroutineScope = rememberCoroutineScope()
    // The pager starts on page 0, which stateFromIndex maps to TickersFavorites.
    val pagerState = rememberPagerState(0)
    val focusManager = LocalFocusManager.current
    // The text is held with remember only, so it is kept across recompositions but not across a
    // configuration change.
    var searchString by remember { mutableStateOf("") }

    val screenState = model.screenState

    // triggerGoToPage is read into a local so the effect below restarts whenever the model changes
    // it.
    val triggerGoToPage = model.triggerGoToPage
    LaunchedEffect(triggerGoToPage) {
        // A value of 0 or more is a page request. After scrolling, the model field is reset to -1
        // so a later request for the same page changes the key again and restarts the effect.
        if (model.triggerGoToPage >= 0) {
            pagerState.scrollToPage(model.triggerGoToPage)
            model.triggerGoToPage = -1
        }
    }

    // Updates the local text first so the field shows it, then passes it to the model's search.
    val onSearchChanged: (String) -> Unit = {
        searchString = it
        model.onSearch(it)
    }

    // On close the model receives the index of the page currently shown.
    val onSearchClose: () -> Unit = { model.onSearchClose(pagerState.currentPage) }

    // Clears focus from the search field, asks the model to record a recent search, then navigates
    // using the ticker's emitbaseId.
    val onClicked: (TickersItem) -> Unit = { tickerItem ->
        focusManager.clearFocus()
        model.addRecentlySearch()
        model.goToTicker(tickerItem.emitbaseId)
    }

    RbcCollapsingAppBar(
        title = stringResource(R.string.indicators),
    ) {
        Column {
            RbcSearchRowItemViewComposable(
                searchQuery = searchString,
                onSearchChanged = onSearchChanged,
                onClose = onSearchClose,
                onFocus = model::onSearchStarted,
                onDone = model::onLostFocus,
            )

            // SKELETON and CONTENT both draw the tab row. SEARCH draws neither tabs nor pager,
            // only SearchBlock under the search field.
            when (screenState) {
                ScreenState.NONE -> ScreenStateNoneBlock(model::reportException)
                ScreenState.SKELETON -> {
                    IndicatorsTab(pagerState, coroutineScope)
                    SkeletonTickers()
                }
                // Search results are drawn with the TickersState of the page that was visible. The
                // last positional argument is isEmptySearchQuery, which is true while the field is
                // blank.
                ScreenState.SEARCH ->
                    SearchBlock(
                        model = model,
                        list = model.searchList.value,
                        state = stateFromIndex(pagerState.currentPage),
                        listTickerRecently = model.tickersRecentlySearched.value,
                        onResultClick = onClicked,
                        onRecentlySearchClick = { tickerTitle, index ->
                            onSearchChanged(tickerTitle)
                            model.onRecentlySearchClick(index)
                        },
                        searchClearCallback = model::onClearRecentlySearchedItems,
                        searchString.isEmpty(),
                    )
                ScreenState.CONTENT -> {
                    IndicatorsTab(pagerState, coroutineScope)
                    // The page count comes from TickerConsts.TickersStateSize. Any index above 3
                    // maps to TickersGoods in stateFromIndex.
                    HorizontalPager(
                        count = TickerConsts.TickersStateSize,
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        PagerTab(it, model)
                    }
                }
                // Retrying reloads only the page that was on screen when the error occurred.
                ScreenState.ERROR -> ErrorScreenComposable { model.loadTickers(pagerState.currentPage) }
            }
        }
    }
}

/**
 * One pager page. Its list holder is resolved from the index, a load is started when the page
 * enters composition, and the list is drawn as a single column on phones or a grid on tablets.
 */
@Composable
internal fun PagerTab(index: Int, viewModel: TickersListViewModel) {
    val state = stateFromIndex(index)
    // The holder is looked up once and remembered. Reading tickerList.value below subscribes this
    // page to updates of that holder.
    val tickerList = remember { getTickerListByState(index, viewModel) }
    // With Unit as key this runs each time the page enters composition, calling loadTickers and
    // then onLoadTickers in that order.
    LaunchedEffect(Unit) {
        viewModel.loadTickers(index)
        viewModel.onLoadTickers(state)
    }
    // Runs after every successful composition of this page, so currentPage ends up holding the
    // index of the page that composed last.
    SideEffect {
        viewModel.currentPage = index
    }

    val list = tickerList.value
    Column(modifier = Modifier.fillMaxSize()) {
        // An empty Favorites list shows the empty-favorites placeholder. An empty list on any
        // other tab is treated as still loading and shows the skeleton.
        if (index == TickersFavorites.index && list.isEmpty()) {
            EmptyFavorites()
        } else if (list.isEmpty()) {
            SkeletonTickers()
        } else {
            // Phones get one column. Tablets get a grid with 2 columns in portrait and 3 in any
            // other orientation.
            if (!isTablet)
                LazyColumn {
                    // Lazy layout keys must be unique, since Compose throws on a duplicate key.
                    // Each emitbaseId may therefore appear only once per list.
                    itemsIndexed(list, key = { _, item -> item.emitbaseId }) { _, item ->
                        TickerListItem(
                            model = viewModel,
                            state = state,
                            item = item,
                            onClicked = { viewModel.goToTicker(it.emitbaseId) },
                        )
                    }
                }
            else {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 3)
                ) {
                    itemsIndexed(list, key = { _, item -> item.emitbaseId }) { _, item ->
                        TickerListItem(
                            model = viewModel,
                            state = state,
                            item = item,
                            onClicked = { viewModel.goToTicker(it.emitbaseId) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * The when has no else branch, so as an expression it compiles only because these five cases cover
 * every TickersState. The returned holder exposes .value, which PagerTab reads.
 */
private fun getTickerListByState(
    index: Int,
    viewModel: TickersListViewModel,
) = when (stateFromIndex(index)) {
    TickersFavorites -> viewModel.favoritesList
    TickersCurrency -> viewModel.currencyList
    TickersShare -> viewModel.shareList
    TickersGoods -> viewModel.goodsList
    TickersBond -> viewModel.bondList
}

/**
 * Chooses between three views. Results come first if there are any. With no results and no history
 * it shows the not-found block. Otherwise it shows the recent-search history, even when a typed
 * query found nothing.
 */
@Composable
private fun SearchBlock(
    model: TickersListViewModel,
    list: List<TickersItem>,
    state: TickersState,
    listTickerRecently: List<String>,
    onResultClick: (TickersItem) -> Unit,
    onRecentlySearchClick: (String, Int) -> Unit,
    searchClearCallback: () -> Unit,
    isEmptySearchQuery: Boolean,
) {
    if (list.isNotEmpty()) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // A spacer is inserted as the first lazy item, giving the same top gap as the history
            // view.
            item { Spacer(Modifier.fillMaxWidth().height(MaterialTheme.rbcDimens.primaryPadding)) }
            // Results are addressed by position and have no keys, so a row's remembered state
            // follows its index rather than its ticker.
            items(count = list.size) {
                TickerListItem(
                    model = model,
                    state = state,
                    item = list[it],
                    onClicked = onResultClick,
                )
            }
        }
    } else if (listTickerRecently.isEmpty()) {
        // For a blank query both title and message are blank, so NotFoundBlock shows no text. For
        // a typed query with no hits and no history both strings are filled.
        val title = if (isEmptySearchQuery) "" else stringResource(id = R.string.tickers_not_found_title)
        val message = if (!isEmptySearchQuery) stringResource(id = R.string.tickers_not_found_message) else ""

        NotFoundBlock(
            title = title,
            message = message,
        )
    } else {
        Box(
            modifier = Modifier.fillMaxWidth().paddingPrimaryStartEnd(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth().paddingPrimaryTop(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.tickers_search_title),
                        style = Type.headlineTitle5,
                        color = MaterialTheme.rbcColors.textPrimary,
                    )
                    // Tapping the clear label calls onClearRecentlySearchedItems on the model.
                    Text(
                        text = stringResource(id = R.string.tickers_search_clear),
                        modifier = Modifier.clickable(onClick = searchClearCallback),
                        style = Type.body3,
                        color = MaterialTheme.rbcColors.textTertiary,
                    )
                }
                Spacer(Modifier.fillMaxWidth().height(MaterialTheme.rbcDimens.primaryPadding))
                // Each history row passes both its text and its position, since the model's
                // onRecentlySearchClick takes the index.
                for (i in listTickerRecently.indices) {
                    Row(
                        modifier = Modifier.fillMaxWidth().height(44.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { onRecentlySearchClick(listTickerRecently[i], i) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_clock),
                            contentDescription = "clock_image",
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.padding(top = 6.dp),
                        )
                        Text(
                            text = listTickerRecently[i],
                            modifier = Modifier
                                .padding(
                                    start = MaterialTheme.rbcDimens.secondaryAltPadding,
                                    top = MaterialTheme.rbcDimens.secondaryAltPadding,
                                ),
                            color = MaterialTheme.rbcColors.textPrimary,
                            style = Type.body3,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Divider() {
    Divider(
        modifier = Modifier.padding(
            start = 72.dp,
            end = MaterialTheme.rbcDimens.primaryPadding,
        ),
        color = MaterialTheme.rbcColors.fillPrimary,
        thickness = 1.dp,
    )
}

/**
 * One ticker row: a logo or letter tile, name and short name on the left, and price and relative
 * change on the right. A click passes the whole item to onClicked.
 */
@Composable
internal fun TickerListItem(
    model: TickersListViewModel,
    state: TickersState,
    isFavorite: Boolean = false,
    item: TickersItem,
    inFavoriteList: Boolean = false,
    onClicked: (TickersItem) -> Unit,
) {
    val name = item.name
    val shortName = item.shortName
    // The tile letter is the upper-cased first character of name, else of shortName, else the
    // tickers_k string. For example, name null and shortName "sber" gives "S".
    val title =
        if (!name.isNullOrEmpty()) name.first().uppercaseChar().toString()
        else if (!shortName.isNullOrEmpty()) shortName.first().uppercaseChar().toString()
        else stringResource(id = R.string.tickers_k)

    val titleText = if (!name.isNullOrEmpty()) name else stringResource(id = R.string.tickers_empty)
    // A missing short name is shown as an em dash.
    val subtitleText = if (!shortName.isNullOrEmpty()) shortName else "\u2014"
    // Without a currency the raw price string is shown. With one, the price goes through
    // toLocalPriceFormat, which is given model.reportException. A null price shows the
    // tickers_empty string.
    val lastValueText = item.price?.let {
        if (item.currency.isNullOrEmpty()) it.toString()
        else it.toString().toLocalPriceFormat(item.currency, reportException = model::reportException)
    } ?: stringResource(id = R.string.tickers_empty)
    // chgText is only drawn when changeRel is non-null, so the tickers_empty fallback here is
    // never shown.
    val chgText = item.changeRel?.let { convertChgPercentageTiсkers(it) } ?: stringResource(id = R.string.tickers_empty)

    Row(
        modifier = Modifier.fillMaxWidth().height(60.dp)
            .clip(RoundedCornerShape(8.dp)).clickable { onClicked(item) }
            .padding(start = MaterialTheme.rbcDimens.primaryPadding, top = 10.dp, end = MaterialTheme.rbcDimens.primaryPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterLogoLink(item.logoUrl, MaterialTheme.rbcColors.tickerTintColors[item.emitbaseId % 8].toArgb()),
                contentDescription = "item_image",
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)),
            )
            // The letter is drawn over the tinted placeholder only when there is no logo URL to
            // load.
            if (item.logoUrl.isNullOrEmpty()) {
                Text(
                    text = title,
                    color = MaterialTheme.rbcColors.textAltPrimary,
                    style = Type.body1Medium,
                    maxLines = 2,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            // The badge needs the Favorites state, isFavorite false and inFavoriteList true. Both
            // flags default to false and no call in this file sets them, so the badge is not drawn
            // from here.
            if (state == TickersFavorites && !isFavorite && inFavoriteList) {
                Image(
                    painter = painterResource(R.drawable.ic_tikers_favorite),
                    contentDescription = "fav_image",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.wrapContentSize()
                        .padding(
                            bottom = MaterialTheme.rbcDimens.primarySmallPadding,
                            end = MaterialTheme.rbcDimens.primarySmallPadding,
                        )
                        .clip(CircleShape).background(MaterialTheme.rbcColors.fillAltTertiary)
                        .align(Alignment.BottomEnd),
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the name column take the space the price column leaves, so long
            // names are cut with an ellipsis rather than pushing the price out.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = titleText,
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body3Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = MaterialTheme.rbcDimens.secondaryAltPadding),
                )
                Text(
                    text = subtitleText,
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            top = MaterialTheme.rbcDimens.secondarySmallPadding,
                            start = MaterialTheme.rbcDimens.secondaryAltPadding,
                        ),
                )
            }
            Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = lastValueText,
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body3,
                    textAlign = TextAlign.End,
                    modifier = Modifier.wrapContentHeight().padding(top = 4.dp),
                )
                // The change line and its colour from tickerChangeColor appear only when changeRel
                // is present.
                if (item.changeRel != null) {
                    Text(
                        text = chgText,
                        color = tickerChangeColor(item.changeRel),
                        style = Type.body3,
                        textAlign = TextAlign.End,
                        modifier = Modifier.wrapContentHeight()
                            .padding(top = MaterialTheme.rbcDimens.secondarySmallPadding),
                    )
                }
            }
        }
    }
}

/**
 * Placeholder for an empty Favorites tab. The circle is clickable, but PagerTab calls this without
 * onTabClick, so the default no-op runs there.
 */
@Composable
private fun EmptyFavorites(onTabClick: () -> Unit = {}) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
        ) {
            Box(
                modifier = Modifier.size(64.dp)
                    .clip(CircleShape).clickable { onTabClick() }
                    .background(MaterialTheme.rbcColors.fillPrimary)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(CoreR.drawable.ic_exchange),
                    contentDescription = "exchange",
                    modifier = Modifier.size(24.dp)
                        .align(Alignment.Center),
                )
            }
            Text(
                text = stringResource(id = R.string.tickers_favorites_empty_title),
                style = Type.headlineTitle4,
                fontFamily = graphicFontFamily,
                color = MaterialTheme.rbcColors.textPrimary,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .padding(top = MaterialTheme.rbcDimens.secondaryAltPadding)
                    .align(Alignment.CenterHorizontally),
            )
            Text(
                text = stringResource(id = R.string.tickers_favorites_empty_message),
                style = Type.body3,
                textAlign = TextAlign.Center,
                color = MaterialTheme.rbcColors.textTertiary,
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 24.dp),
            )
        }
    }
}

/**
 * Tab labels come from one string resource split on ';', so the number of tabs equals the number
 * of pieces, independent of the pager's page count. Selection is shown only by background colour,
 * since indicator and divider are empty.
 */
@Composable
fun IndicatorsTab(pagerState: PagerState, scope: CoroutineScope) {
    val tabs = stringResource(id = R.string.tickers_tabs).split(";").toList()

    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth()
            .padding(start = 2.dp, top = MaterialTheme.rbcDimens.secondaryAltPadding, bottom = MaterialTheme.rbcDimens.secondaryPadding),
        backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
        edgePadding = 0.dp,
        indicator = {},
        divider = {},
    ) {
        tabs.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            Tab(
                selected = selected,
                onClick = {
                    scope.launch {
                        // animateScrollToPage suspends, so it runs in the scope passed in rather
                        // than in the click callback.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.height(32.dp)
                    .padding(vertical = 0.dp, horizontal = 4.dp)
                    .wrapContentWidth()
                    .offset(
                        x = when (index) {
                            0 -> 0.dp
                            1 -> (-17).dp
                            else -> (-20).dp
                        },
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (selected) MaterialTheme.rbcColors.rbcMain else MaterialTheme.rbcColors.fillPrimary,
                    ),
                text = {
                    Text(
                        text = title,
                        style = Type.body3,
                        color = if (selected) MaterialTheme.rbcColors.textAltPrimary else MaterialTheme.rbcColors.textPrimary,
                    )
                },
            )
        }
    }
}

/**
 * Values strictly between -1 and 1, other than zero, get four decimals and everything else gets
 * two. For example, 0.01234 gives "0.0123", -0.5 gives "-0.5000", 2.5 gives "2.50" and 0.0 gives
 * "0.00". DecimalFormat uses the default locale's separator and HALF_EVEN rounding, and adds no
 * plus sign. A null input returns an empty string.
 */
private fun convertChgPercentageTiсkers(chgRel: Double?): String {
    if (chgRel == null) return ""
    val df = if (chgRel < 1.0 && chgRel != 0.0 && chgRel > -1.0) DecimalFormat("0.0000")
    else DecimalFormat("0.00")
    return df.format(chgRel)
}

/**
 * Builds a Coil painter for a logo URL, using the tinted placeholder for the loading state, for a
 * failed load and as the fallback when the link is null.
 */
@Composable
private fun painterLogoLink(link: String?, tint: Int): AsyncImagePainter {
    val context = LocalContext.current
    val drawablePlaceholder = ContextCompat.getDrawable(
        context,
        CoreR.drawable.placeholder,
    )
    drawablePlaceholder?.setTint(tint)
    // DST_OVER draws the tint colour behind the drawable's own pixels, so the placeholder's shape
    // stays on top of the per-ticker colour.
    drawablePlaceholder?.setTintMode(PorterDuff.Mode.DST_OVER)
    // The link is used as both disk and memory cache key, so rows with the same URL share one
    // cached image.
    return rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(data = link)
            .diskCacheKey(link)
            .memoryCacheKey(link)
            .fallback(drawablePlaceholder)
            .placeholder(drawablePlaceholder)
            .error(drawablePlaceholder)
            .build(),
    )
}

/**
 * Index order is Favorites, Share, Currency, Bond. Every other value, including negative ones,
 * falls through to Goods.
 */
fun stateFromIndex(index: Int) = when (index) {
    0 -> TickersFavorites
    1 -> TickersShare
    2 -> TickersCurrency
    3 -> TickersBond
    else -> TickersGoods
}

/**
 * Wraps EmptyFavorites in a Column with a no-op click handler.
 */
@Composable
private fun EmptyFavoritesPreview() {
    Column {
        EmptyFavorites(onTabClick = {})
    }
}
