/*
 * Draws a ticker detail screen in Compose, showing loaded content, a skeleton placeholder, or an
 * error screen. TickerScreen binds the view model once, then reads the ticker data each time it
 * composes through a remembered holder. When data is present, it builds a tab list from the
 * optional data the ticker has. It feeds that list to a scrollable tab row and a horizontal pager,
 * which share one pager state so the highlighted tab follows the visible page. The skeleton
 * composables draw only placeholder boxes, roughly matching the loaded layout.
 */
package ru.valvario.news.starter.view.ticker_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonBaseBox
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSimpleListItemComposable
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.paddingPrimaryBottom
import ru.valvario.news.starter.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.theme.paddingSecondaryTopBottom
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.core.components.RbcActionAppBar

@Composable
fun TickerScreen(tickerId: Int, tintColor: Int, model: TickerViewModel = hiltViewModel()) {
    // The Unit key makes bind run once when the screen enters composition, not on each
    // recomposition, so later changes to tickerId or tintColor do not call it again.
    LaunchedEffect(Unit) {
        model.bind(tickerId, tintColor)
    }

    // The holder is remembered, so the same tickerInfo object is kept across recompositions, while
    // its current data is read through value on every access.
    val tickerInfoHolder = remember { mutableStateOf(model.tickerInfo) }

    Scaffold(
        topBar = {
            RbcActionAppBar(
                title = tickerInfoHolder.value.value?.refinedName ?: "",
                iconRes = R.drawable.ic_report,
                onIconClick = TickerScreenTickerScreenClosure2x1(tickerInfoHolder, model),
                onBackClick = TickerScreenTickerScreenClosure2x2
            )
        },
        content = { paddingValues ->
            if (tickerInfoHolder.value.value != null) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Optional tabs are added only when the ticker has the matching data
                    val tabs = mutableListOf(
                        TickerTabTag.TRADES,
                        TickerTabTag.NEWS
                    )

                    // The dividends tab needs a non-empty list; a null dividends, null list or
                    // empty list adds nothing.
                    tickerInfoHolder.value.value?.dividends?.list?.let {
                        if (it.isNotEmpty()) {
                            tabs.add(TickerTabTag.DIVIDENS)
                        }
                    }
                    // Coupons appear whenever obligation is non-null, with no check on its
                    // contents.
                    tickerInfoHolder.value.value?.obligation?.let {
                        tabs.add(TickerTabTag.COUPONS)
                    }
                    // Rates need non-empty company info, so a company without info shows no rates
                    // tab.
                    tickerInfoHolder.value.value?.company?.info?.let {
                        if (it.isNotEmpty()) {
                            tabs.add(TickerTabTag.RATES)
                        }
                    }
                    // About is added for any non-null description, even an empty one, so tabs end
                    // in the fixed order TRADES, NEWS, DIVIDENS, COUPONS, RATES, ABOUT. For
                    // example, a ticker with three dividends and a description gets four tabs:
                    // TRADES, NEWS, DIVIDENS, ABOUT.
                    tickerInfoHolder.value.value?.company?.description?.let {
                        tabs.add(TickerTabTag.ABOUT)
                    }

                    // One state starting at page 0 drives both the tab row's selected index and
                    // the pager, which keeps the two in step.
                    val pagerState = rememberPagerState(0)
                    val coroutineScope = rememberCoroutineScope()

                    // The empty indicator and divider lambdas make the row draw neither.
                    ScrollableTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp),
                        backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
                        edgePadding = 12.dp,
                        indicator = { Unit },
                        divider = { Unit },
                        tabs = { TickerScreenTickerScreenClosure3x1x1(tabs, pagerState, coroutineScope)() }
                    )

                    // The info is read again here so the pager's page builder receives a non-null
                    // value.
                    tickerInfoHolder.value.value?.let {
                        // The page count equals the tab count, so each tab maps to the page with
                        // the same index.
                        HorizontalPager(
                            count = tabs.size,
                            modifier = Modifier.fillMaxSize(),
                            state = pagerState,
                            content = { page -> TickerScreenTickerScreenClosure3x1x2x1(tabs, model, it, tickerInfoHolder)(this, page) }
                        )
                    }
                }
            } else if (!model.isError.value) {
                TickerScreenSkeleton()
            } else {
                // The error screen gets a callback built from the model, ticker id and tint
                // colour.
                ErrorScreenComposable(TickerScreenTickerScreenClosure3x2(model, tickerId, tintColor))
            }
        }
    )
}

@Composable
fun TickerScreenSkeleton() {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Five small boxes stand in for the tab chips.
            repeat(5) {
                SkeletonBaseBox(Modifier.padding(5.dp).size(72.dp, 32.dp))
            }
        }
        SkeletonSimpleListItemComposable()
        SkeletonBaseBox(Modifier.fillMaxWidth().paddingPrimaryStartEnd().paddingPrimaryBottom().height(32.dp))
        SkeletonBaseBox(Modifier.height(232.dp).fillMaxWidth())
        // The rates header is real text, not a placeholder box.
        val stringResource = stringResource(R.string.rates)
        val style = Type.headlineTitle4
        val color = MaterialTheme.rbcColors.textTertiary
        Text(
            modifier = Modifier.padding(20.dp),
            text = stringResource,
            style = style,
            color = color
        )
        // Two range bars are separated by a 16 dp gap and followed by two rate rows.
        SkeletonTickerRange()
        Spacer(Modifier.height(16.dp))
        SkeletonTickerRange()
        SkeletonTickerRate()
        SkeletonTickerRate()
    }
}

@Composable
fun SkeletonTickerRange() {
    Column {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The spacer takes a third of the width, and the two weighted boxes split the
            // remaining width evenly.
            SkeletonBaseBox(Modifier.fillMaxWidth().weight(1f).height(18.dp))
            Spacer(
                Modifier.fillMaxWidth(0.33f)
            )
            SkeletonBaseBox(Modifier.fillMaxWidth().weight(1f).height(18.dp))
        }
        SkeletonBaseBox(Modifier.fillMaxWidth().padding(top = 8.dp).paddingPrimaryStartEnd().height(6.dp))
    }
}

@Composable
fun SkeletonTickerRate() {
    Row(modifier = Modifier.fillMaxWidth().height(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top)
    {
        // Row measures children in order against the width still left, so the first box takes 80%
        // of the row and the second takes 80% of the remainder.
        SkeletonBaseBox(Modifier.fillMaxWidth(0.8f).paddingPrimaryStartEnd()
            .paddingSecondaryTopBottom().height(18.dp))
        SkeletonBaseBox(Modifier.paddingSecondaryTopBottom()
            .fillMaxWidth(0.8f).height(18.dp))
    }
}
