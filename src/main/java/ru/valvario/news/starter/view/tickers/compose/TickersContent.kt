/*
 * Builds the Compose market-tickers screen: TickersContent binds a TickersViewModel, keeps a pager
 * state and remembered callbacks, and hands them to a collapsing app bar body. Pager indexes turn
 * into TickersState values through stateFromIndex, and from those into the model's per-category
 * lists. Each PagerTab loads its list once, filters out unusable entries, and shows a reorderable
 * column on phones or a fixed-column grid on tablets. TickerItem and TickerItemEntry draw one row,
 * with a Coil-loaded logo over a tinted placeholder, while SearchBlock shows search results or
 * recent queries. The model's forceMoveToPage and currentPage fields are shared between the screen
 * and the model.
 */
package ru.valvario.news.starter.view.tickers.compose

import android.content.res.Configuration
import android.graphics.PorterDuff
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.android.gms.common.util.DeviceProperties
import java.math.BigDecimal
import java.math.RoundingMode
import org.burnoutcrew.reorderable.NoDragCancelledAnimation
import org.burnoutcrew.reorderable.ReorderableState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.IndicatorsUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonTickers
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.theme.paddingPrimaryTop
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.rbcDimens
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.common.NotFoundBlock
import ru.valvario.news.starter.view.common.RbcCollapsingAppBar
import ru.valvario.news.starter.view.common.compose.fontFamilyGraphicMedium
import ru.valvario.news.starter.view.tickers.TickersBond
import ru.valvario.news.starter.view.tickers.TickersCurrency
import ru.valvario.news.starter.view.tickers.TickersFavorites
import ru.valvario.news.starter.view.tickers.TickersGoods
import ru.valvario.news.starter.view.tickers.TickersShare
import ru.valvario.news.starter.view.tickers.TickersState
import ru.valvario.news.starter.view.tickers.TickersViewModel

@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
fun TickersContent(
        model: TickersViewModel = hiltViewModel()
) {
    // The scope, pager state and focus manager are created once per composition of this screen,
    // and the callbacks below capture them.
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(initialPage = 0)
    val localFocusManager = LocalFocusManager.current
    // Destructuring a MutableState gives its current value and a setter. Reading text here makes
    // this composable recompose whenever the search field text is set.
    val (text, setText) = remember { mutableStateOf("") }
    // The Unit key runs bind exactly once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        model.bind()
    }
    // The lambda's last expression must be a DisposableEffectResult, so the value returned by
    // TickersContentTickersContentInvokeInlinedOnDisposeClosure3x1 is what Compose disposes when
    // model changes or the screen leaves composition.
    DisposableEffect(model) {
        TickersContentTickersContentInvokeInlinedOnDisposeClosure3x1(model)
    }
    // The effect is keyed on the requested page, so each new request restarts it. A value of 2
    // scrolls the pager to page 2 and then resets the request to -1. That reset changes the key
    // again, but the >= 0 check makes the restarted effect do nothing, so -1 acts as "no pending
    // move".
    LaunchedEffect(model.forceMoveToPage) {
        if (model.forceMoveToPage >= 0) {
            pagerState.scrollToPage(model.forceMoveToPage)
            model.forceMoveToPage = -1
        }
    }

    // The callbacks are remembered without keys, so the same instances survive recompositions and
    // keep the model, pager state and focus manager captured on first composition.
    val onSearchFocusCallback: () -> Unit = remember {
        {
            model.onSearchStarted()
        }
    }

    val onSearchChangedCallback: (String) -> Unit = remember {
        {
            // The local text is updated before the model sees the query, so the field shows the
            // typed text even if the model's search work takes time.
            setText(it)
            model.onSearch(it)
        }
    }

    val onSearchCloseCallback: () -> Unit = remember {
        {
            // The page is read when the search closes, not when the callback was created, so the
            // model learns which tab was visible at that moment.
            model.onSearchClose(pagerState.currentPage)
        }
    }

    val onClearCallback: () -> Unit = remember {
        {
            model.onClearRecentlySearchedItems()
        }
    }

    // The pair carries the clicked ticker and the row's ARGB tint color.
    val onClickedCallback: ((Pair<TickersItem, Int>) -> Unit) = remember {
        {
            // Order matters here. Focus is cleared first, and the model's current search text is
            // stored as a recent query before navigation leaves the screen.
            localFocusManager.clearFocus()
            model.addRecentlySearch(model.searchText.value)
            onTickerClicked(it.first, it.second)
        }
    }

    val onLostFocusCallback: () -> Unit = remember {
        {
            model.onLostFocus()
        }
    }

    // All state and callbacks are passed into TickersContentTickersContentClosure5x1, which is the
    // only content of the app bar body.
    Surface {
        RbcCollapsingAppBar(
                title = stringResource(id = R.string.indicators),
                body = {
                    TickersContentTickersContentClosure5x1(
                            text,
                            onSearchChangedCallback,
                            onSearchCloseCallback,
                            onSearchFocusCallback,
                            onLostFocusCallback,
                            model,
                            pagerState,
                            onClickedCallback,
                            onClearCallback,
                            coroutineScope
                    )
                }
        )
    }
}

// Keeps tickers with a non-zero price that are either an index or have a currency
private fun List<TickersItem>.filteredTickers(): List<TickersItem> {
    // Examples: price 12.5 with type "index" and no currency is kept; price 12.5 with another type
    // and currency "" is dropped; a price of null or 0.0 is always dropped, whatever the type.
    val listtickers = mutableListOf<TickersItem>()
    forEach {
        if (!(it.price == null || it.price == 0.0) &&
                (it.type == "index" || !it.currency.isNullOrEmpty())) {
            listtickers.add(it)
        }
    }
    return listtickers
}

/**
 * The page index is mapped to a state, and the state to the model's list, so pager order is
 * defined only by stateFromIndex. For example, 1 gives TickersShare and shareList, and any index
 * of 4 or more gives goodsList.
 */
private fun Int.getTickerListByState(
        model: TickersViewModel
): MutableState<List<TickersItem>> {
    val tickersstate = stateFromIndex()
    return when (tickersstate) {
        TickersFavorites -> model.favoritesList
        TickersCurrency -> model.currencyList
        TickersShare -> model.shareList
        TickersGoods -> model.goodsList
        TickersBond -> model.bondList
    }
}

/**
 * Renders one pager page: it loads that page's tickers, filters them, and picks an empty message,
 * a skeleton, a reorderable list or a reorderable grid.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PagerTab(
        pagerPosition: Int,
        model: TickersViewModel,
        tickersstate: TickersState
) {

    // The by delegate reads the model's MutableState, so updates to that list recompose this tab.
    // The remember has no key, so the list chosen from the first pagerPosition is kept for the
    // life of this composable.
    val tickerList by remember { pagerPosition.getTickerListByState(model) }

    val onClickCallback: (Pair<TickersItem, Int>) -> Unit = remember { TickersContentPagerTabOnClickCallbackClosure1x1 }

    // Loading starts once when the page enters composition; recompositions do not reload it.
    LaunchedEffect(Unit) {
        model.loadTickers(pagerPosition)
    }
    // SideEffect runs after every successful composition of this tab, so model.currentPage is
    // rewritten with this tab's position each time it composes.
    SideEffect {
        model.currentPage = pagerPosition
    }

    // The list is filtered again on every recomposition; the result is not remembered.
    val currentTickersList = tickerList.filteredTickers()

    return Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {

        // An empty favorites list means the user has none and shows EmptyFavorites. Any other
        // empty list is treated as still loading and shows SkeletonTickers.
        if (tickersstate == TickersFavorites && currentTickersList.isEmpty()) {
            EmptyFavorites()
        } else if (currentTickersList.isEmpty()) {
            SkeletonTickers()
        } else if (!DeviceProperties.isTablet(LocalContext.current)) {
            // Moves are forwarded to model.onReordered as they happen during a drag, and
            // model.onDragEnd is called once when the item is dropped. The model therefore owns
            // the new order, and this view only reflects it through tickerList.
            val state = rememberReorderableLazyListState(
                    onMove = { from, to ->
                        model.onReordered(from, to)
                    },
                    onDragEnd = { _: Int, _: Int ->
                        model.onDragEnd()
                    }
            )
            LazyColumn(
                    modifier = Modifier.reorderable(state),
                    state = state.listState
            ) {
                // A key function per item lets Compose and the reorderable state follow each row
                // while positions change, instead of tying state to the index.
                itemsIndexed(
                        currentTickersList,
                        key = TickersContentPagerTabClosure3x1x1
                ) { index, _ ->

                    TickersContentPagerTabInvokeInlinedItemsIndexedDefaultClosure3x1x3(
                            currentTickersList,
                            state,
                            model,
                            tickersstate,
                            onClickCallback
                    )(this, index)

                }
            }
        } else {
            // Favorites always use one column; other tabs use 2 columns in portrait and 3 in
            // landscape.
            val totalCell = if (tickersstate !is TickersFavorites) {
                if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 3
            } else 1

            // With NoDragCancelledAnimation a cancelled drag puts the item back without an
            // animated return.
            val dragCancelledAnimation: NoDragCancelledAnimation = NoDragCancelledAnimation()

            val state = rememberReorderableLazyGridState(
                    onMove = { from, to ->
                        model.onReordered(from, to)
                    },
                    onDragEnd = { _: Int, _: Int ->
                        model.onDragEnd()
                    },
                    dragCancelledAnimation = dragCancelledAnimation
            )
            LazyVerticalGrid(
                    columns = GridCells.Fixed(totalCell),
                    modifier = Modifier.reorderable(state),
                    state = state.gridState
            ) {
                itemsIndexed(
                        currentTickersList,
                        key = TickersContentPagerTabClosure3x2x1
                ) { index, _ ->

                    TickersContentPagerTabInvokeInlinedItemsIndexedDefaultClosure3x2x4(
                            currentTickersList,
                            state,
                            model,
                            tickersstate,
                            onClickCallback
                    )(this, index)

                }
            }
        }
    }
}

/**
 * Reports which category list was clicked. Each of the five states has its own event name, and
 * TickersShare is reported under the "Stock" name.
 */
internal fun TickersState.reportEvents() {
    when (this) {
        TickersFavorites -> RbcMetrics.reportEvent("AllTickersFavoriteListClicked",
                index)
        TickersCurrency -> RbcMetrics.reportEvent("AllTickersCurrencyListClicked",
                index)
        TickersBond -> RbcMetrics.reportEvent("AllTickersBondListClicked",
                index)
        TickersGoods -> RbcMetrics.reportEvent("AllTickersGoodsListClicked",
                index)
        TickersShare -> RbcMetrics.reportEvent("AllTickersStockListClicked",
                index)
    }
}

/**
 * For non-negative values the result stays in 0..7, for example 13 gives 5. Passing that to
 * placeHolderColor requires tikersPlaceholders to hold at least eight colors.
 */
internal fun Int.nextPlaceHolderIndex(): Int {
    return this % 8
}

@Composable
internal fun placeHolderColor(
        index: Int
): Int {
    // The color is converted to an ARGB Int because painterLogoLink's Drawable.setTint and
    // TickerItem's tintColor take Int colors, not Compose Colors.
    return MaterialTheme.rbcColors.tikersPlaceholders[index].toArgb()
}

@Composable
internal fun Error(
        onReloadClicked: () -> Unit
) {
    // The full-size box makes the error screen fill the page, and the reload action is passed
    // through unchanged.
    Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
    ) {
        ErrorScreenComposable(
                onReloadClick = onReloadClicked
        )
    }
}

/**
 * Shows one of three views, checked in this order: search results if any, otherwise recent queries
 * if any, otherwise a not-found block. isSearchEmpty only matters in the last case.
 */
@Composable
internal fun SearchBlock(
        items: List<TickersItem>,
        tickersState: TickersState,
        recentlySearchedItems: List<String>,
        onClicked: (Pair<TickersItem, Int>) -> Unit,
        onRecentlySearchClicked: (String) -> Unit,
        onClearClicked: () -> Unit,
        isSearchEmpty: Boolean
) {
    if (items.isNotEmpty()) {
        LazyColumn(
                modifier = Modifier.fillMaxWidth()
        ) {
            item {
                Divider()
            }
            // Items are addressed by index. TickersContentSearchBlockClosure1x1 receives the click
            // callback, the whole list and the state, and is invoked with the item scope and the
            // row index.
            items(items.size) {
                TickersContentSearchBlockClosure1x1(
                        onClicked,
                        items,
                        tickersState
                )(this, it)
            }
        }
    } else if (recentlySearchedItems.isNotEmpty()) {
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .paddingPrimaryStartEnd(),
                contentAlignment = Alignment.TopStart
        ) {
            Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .paddingPrimaryTop(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                ) {
                    Text(
                            text = stringResource(id = R.string.tickers_search_title),
                            color = MaterialTheme.rbcColors.textPrimary,
                            style = Type.headlineTitle5
                    )

                    Text(
                            modifier = Modifier.clickable(onClick = onClearClicked),
                            text = stringResource(id = R.string.tickers_search_clear),
                            color = MaterialTheme.rbcColors.textTertiary,
                            style = Type.body3
                    )
                }
                Spacer(
                        modifier = Modifier
                                .fillMaxWidth()
                                .height(MaterialTheme.rbcDimens.primaryPadding)
                )

                // Iterating indices rather than values gives each row its position, which is sent
                // with the metric when the row is clicked.
                recentlySearchedItems.indices.forEach {
                    Row(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .height(44.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable {
                                        // The stored query text itself is passed to
                                        // onRecentlySearchClicked, not an index.
                                        onRecentlySearchClicked(recentlySearchedItems[it])
                                        RbcMetrics.reportEvent("AllTickersSearchTickersListClicked", it)
                                    },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                    ) {
                        Image(
                                painter = painterResource(id = R.drawable.ic_clock),
                                contentDescription = "clock_image",
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.padding(top = 6.dp)
                        )

                        Text(
                                modifier = Modifier.padding(
                                        start = MaterialTheme.rbcDimens.secondaryAltPadding,
                                        top = MaterialTheme.rbcDimens.secondaryAltPadding
                                ),
                                text = recentlySearchedItems[it],
                                color = MaterialTheme.rbcColors.textPrimary,
                                style = Type.body3
                        )
                    }
                }
            }
        }
    } else {
        // With isSearchEmpty true both title and message are blank, so an empty query with no
        // history shows an empty block instead of a not-found message.
        NotFoundBlock(
                title = if (isSearchEmpty) "" else stringResource(id = R.string.not_found),
                message = if (isSearchEmpty) "" else {
                    stringResource(id = R.string.tickers_not_found_message)
                },
                hideKeyboard = false
        )
    }
}

@Composable
internal fun Divider() {
    // Draws a 1 dp line in fillPrimary, inset 72 dp from the start and primaryPadding from the
    // end.
    Divider(
            modifier = Modifier
                    .padding(
                            start = 72.dp,
                            end = MaterialTheme.rbcDimens.primaryPadding
                    ),
            color = MaterialTheme.rbcColors.fillPrimary,
            thickness = 1.dp
    )
}

/**
 * Builds a Coil painter for a ticker logo. The same tinted placeholder is used while loading, when
 * logoUrl is null (fallback) and when loading fails (error).
 */
@Composable
private fun painterLogoLink(
        logoUrl: String?,
        tintColor: Int
): AsyncImagePainter {
    val context = LocalContext.current
    val placeholder = ContextCompat.getDrawable(context, R.drawable.placeholder)
    placeholder?.setTint(tintColor)
    // With DST_OVER the drawable's own pixels stay on top and the tint fills only its transparent
    // areas, so the placeholder keeps its shape over a per-ticker background color.
    placeholder?.setTintMode(PorterDuff.Mode.DST_OVER)
    // The URL is used as both the disk and memory cache key, so the same logo URL is shared
    // between rows.
    return rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                    .data(data = logoUrl)
                    .diskCacheKey(logoUrl)
                    .memoryCacheKey(logoUrl)
                    .fallback(placeholder)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .build()
    )
}

/**
 * Lays out one ticker row: the logo or letter badge, an optional favorite mark, the name with its
 * short name, and the price with its relative change.
 */
@Composable
internal fun TickerItemEntry(
        tickersState: TickersState,
        isSearchMode: Boolean,
        item: TickersItem,
        tintColor: Int,
        defaultArray: Array<String>?
) {
    // Examples: name "gold" gives "G"; a null or empty name gives the tickers_k string.
    val placeholderLetter = if (item.name.isNullOrEmpty())
        // Indexing [0] is safe here because this branch runs only when the name is non-empty.
        stringResource(id = R.string.tickers_k) else (item.name ?: "")[0].uppercaseChar()
            .toString()
    val itemName = if (item.name.isNullOrEmpty())
        stringResource(id = R.string.tickers_empty) else item.name ?: ""
    // A missing or empty short name is shown as an em dash.
    val shortName = if (item.shortName.isNullOrEmpty()) "—" else item.shortName ?: ""
    // A price with a currency is formatted by StringUtils.toLocalPriceFormat. A price without a
    // currency is shown as the raw Double string, for example 12.5 gives "12.5". A null price
    // gives the tickers_empty string.
    val itemPrice: String = item.price?.let { price ->
        val currency = item.currency
        if (currency.isNullOrEmpty()) price.toString() else {
            StringUtils.toLocalPriceFormat(
                    price.toString(),
                    currency
            )
        }
    } ?: stringResource(id = R.string.tickers_empty)
    // When changeRel is null the fallback string is computed but never shown, because the percent
    // text below is drawn only for a non-null changeRel.
    val itemPercents = item.changeRel?.let {
        IndicatorsUtils.convertChgPercentageTikers(
                item.changeRel
        )
    } ?: stringResource(id = R.string.tickers_empty)
    Row(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        Box(
                modifier = Modifier
                        .size(40.dp),
                contentAlignment = Alignment.TopStart
        ) {
            Image(
                    painter = painterLogoLink(
                            item.logoUrl,
                            tintColor
                    ),
                    contentDescription = "item_image",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(8.dp))
            )

            // The letter is drawn over the tinted placeholder only when there is no logo URL at
            // all. A URL that fails to load shows the placeholder without a letter.
            if (item.logoUrl.isNullOrEmpty()) {
                Text(
                        modifier = Modifier
                                .align(Alignment.Center),
                        text = placeholderLetter,
                        color = MaterialTheme.rbcColors.textAltPrimary,
                        maxLines = 2,
                        style = Type.body1Medium
                )
            }

            // The favorite mark appears only on the favorites tab, outside search mode, and only
            // when the string form of emitbaseId equals an entry of defaultArray. For example,
            // with defaultArray ["101", "205"], an item with emitbaseId 205 gets the mark.
            if (tickersState == TickersFavorites) {
                if (!isSearchMode) {
                    val emitbaseId = item.emitbaseId
                    val matchingFavoriteIds = defaultArray?.filter { it == emitbaseId.toString() }
                    if (!matchingFavoriteIds.isNullOrEmpty()) {
                        Box(
                                modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .padding(
                                                bottom = MaterialTheme.rbcDimens.primarySmallPadding,
                                                end = MaterialTheme.rbcDimens.primarySmallPadding
                                        )
                                        .size(MaterialTheme.rbcDimens.normalSize)
                                        .clip(CircleShape)
                                        .background(MaterialTheme.rbcColors.fillAltTertiary),
                                contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                    painter = painterResource(id = R.drawable.ic_tikers_favorite),
                                    modifier = Modifier
                                            .wrapContentSize()
                                            .align(Alignment.Center),
                                    contentDescription = "fav_image",
                                    contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
        }
        // The name column gets weight 1 and the price column 0.3, so the remaining width splits
        // about 77% to 23%.
        Row(
                modifier = Modifier
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
        ) {
            Column(
                    modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                Text(
                        modifier = Modifier
                                .wrapContentWidth()
                                .padding(
                                        start = MaterialTheme.rbcDimens.secondaryAltPadding
                                ),
                        text = itemName,
                        color = MaterialTheme.rbcColors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = Type.body3Medium
                )
                Text(
                        modifier = Modifier
                                .wrapContentWidth()
                                .padding(
                                        start = MaterialTheme.rbcDimens.secondaryAltPadding,
                                        top = MaterialTheme.rbcDimens.secondarySmallPadding
                                ),
                        text = shortName,
                        color = MaterialTheme.rbcColors.textTertiary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = Type.caption2
                )
            }
            Column(
                    modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.3f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
            ) {

                Text(
                        modifier = Modifier
                                .wrapContentHeight()
                                .padding(top = 4.dp),
                        text = itemPrice,
                        textAlign = TextAlign.End,
                        color = MaterialTheme.rbcColors.textPrimary,
                        style = Type.body3
                )

                // The color comes from tickerChangeColor, which rounds before checking the sign,
                // so a very small change is shown in the neutral color.
                item.changeRel?.let {
                    Text(
                            modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(top = MaterialTheme.rbcDimens.secondarySmallPadding),
                            text = itemPercents,
                            textAlign = TextAlign.End,
                            color = tickerChangeColor(item.changeRel),
                            style = Type.body3
                    )
                }
            }
        }
    }
}

/**
 * Wraps TickerItemEntry in a 60 dp clickable row. Clicking sends the item with its tint color. On
 * the favorites tab the row also gets a shadow driven by elevation and long-press reordering, so
 * rows on other tabs cannot be dragged this way.
 */
@ExperimentalFoundationApi
@Composable
internal fun TickerItem(
        tickersState: TickersState,
        reorderableState: ReorderableState<*>,
        item: TickersItem,
        elevation: State<Dp>,
        tintColor: Int,
        defaultArray: Array<String>?,
        onClick: ((Pair<TickersItem, Int>) -> Unit)
) {
    // Clip comes before combinedClickable so the click feedback follows the rounded corners.
    // Padding comes after it, so the padded area is still clickable.
    var modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(8.dp))
            .combinedClickable {
                onClick(Pair(item, tintColor))
            }
            .padding(
                    start = MaterialTheme.rbcDimens.primaryPadding,
                    end = MaterialTheme.rbcDimens.primaryPadding
            )
    // The shadow reads elevation.value during composition, so a change in that State recomposes
    // the row with the new shadow.
    if (tickersState == TickersFavorites) {
        modifier = modifier
                .shadow(
                        elevation = elevation.value
                )
                .detectReorderAfterLongPress(reorderableState)
    }

    Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
    ) {
        // isSearchMode is always false here, so favorite marks can appear in these rows.
        TickerItemEntry(
                tickersState,
                false,
                item,
                tintColor,
                defaultArray
        )
    }

}

/**
 * Rounds the change to two decimals with HALF_EVEN before checking its sign. Examples: 0.004
 * becomes 0.00 and gives textTertiary; -0.006 becomes -0.01 and gives dangerPrimary; 1.2 gives
 * successPrimary. Null also gives textTertiary.
 */
@Composable
fun tickerChangeColor(
        itemChgs: Double?
): Color {
    itemChgs?.let {
        val value = BigDecimal(itemChgs)
                .setScale(2, RoundingMode.HALF_EVEN)
                .toDouble()

        return when {
            value > 0.0 -> {
                MaterialTheme.rbcColors.successPrimary
            }
            value < 0.0 -> {
                MaterialTheme.rbcColors.dangerPrimary
            }
            else -> {
                MaterialTheme.rbcColors.textTertiary
            }
        }
    } ?: return MaterialTheme.rbcColors.textTertiary
}

/**
 * The round icon is the only clickable part. PagerTab calls this without arguments, so
 * TickersContentEmptyFavoritesClosure is what runs there.
 */
@Composable
private fun EmptyFavorites(
        onReloadClicked: () -> Unit = TickersContentEmptyFavoritesClosure
) {
    Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
    ) {
        Column(
                modifier = Modifier
                        .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Box(
                    modifier = Modifier
                            .size(64.dp)
                            .clip(CircleShape)
                            .clickable { onReloadClicked() }
                            .background(MaterialTheme.rbcColors.fillPrimary)
                            .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center
            ) {
                Image(
                        painter = painterResource(id = R.drawable.ic_exchange),
                        contentDescription = "exchange",
                        modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Center)
                )
            }
            Text(
                    modifier = Modifier
                            .padding(top = MaterialTheme.rbcDimens.secondaryAltPadding)
                            .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.tickers_favorites_empty_title),
                    color = MaterialTheme.rbcColors.textPrimary,
                    fontFamily = fontFamilyGraphicMedium,
                    style = Type.headlineTitle4
            )
            Text(
                    modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 8.dp, bottom = 24.dp),
                    text = stringResource(id = R.string.tickers_favorites_empty_message),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.body3
            )
        }
    }
}

@Preview
@Composable
private fun EmptyFavoritesPreview() {
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The preview passes TickersContentEmptyFavoritesPreviewClosure1x1 instead of the default
        // action.
        EmptyFavorites(TickersContentEmptyFavoritesPreviewClosure1x1)
    }

}

@Composable
fun IndicatorsTab(
        page: Int,
        onChange: (Int) -> Unit
) {
    // Tab titles come from one string resource split on ";", for example "A;B;C" gives three tabs
    // whose order must match stateFromIndex.
    val tabs = stringResource(id = R.string.tickers_tabs).split(";").toList()
    // Both the indicator and the divider are empty, so the selected tab is shown only by its
    // background color, rbcMain versus fillPrimary.
    ScrollableTabRow(
            selectedTabIndex = page,
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                            start = 2.dp,
                            top = MaterialTheme.rbcDimens.secondaryAltPadding,
                            bottom = MaterialTheme.rbcDimens.secondaryPadding
                    ),
            backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
            edgePadding = 0.dp,
            indicator = {},
            divider = {}
    ) {
        tabs.forEachIndexed { index, title ->
            val selected = page == index
            Tab(
                    selected = selected,
                    onClick = remember(onChange, index) {
                        // The click lambda is remembered per onChange and index, so each tab keeps
                        // the same handler until either one changes.
                        TickersContentIndicatorsTabClosure1x1x1x1(onChange, index)
                    },
                    modifier = Modifier
                            .height(32.dp)
                            .padding(horizontal = 4.dp)
                            .wrapContentWidth()
                            .offset(
                                    x = if (index == 0) 0.dp else if (index == 1) (-17).dp else (-20).dp
                            )
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (selected) MaterialTheme.rbcColors.rbcMain else MaterialTheme.rbcColors.fillPrimary),
                    text = {
                        TickersContentIndicatorsTabClosure1x1x2(index, selected, title)
                    }
            )
        }
    }
}

/**
 * The else branch maps 4, any larger index and any negative index to TickersGoods, so every Int
 * yields a state.
 */
fun Int.stateFromIndex(): TickersState {
    return when (this) {
        0 -> TickersFavorites
        1 -> TickersShare
        2 -> TickersCurrency
        3 -> TickersBond
        else -> TickersGoods
    }
}

/**
 * Navigates using the ticker's emitbaseId and the tint color of the clicked row.
 */
internal fun onTickerClicked(it: TickersItem, tintColor: Int) {
    val ticker = it.emitbaseId
    FragmentNavigator.goToTicker(ticker, tintColor)
}
