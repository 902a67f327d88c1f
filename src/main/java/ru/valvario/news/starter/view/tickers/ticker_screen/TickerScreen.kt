/*
 * Renders a ticker's detail screen in Compose, with TickerViewModel supplying its data.
 * TickerScreen asks the model to load the given id, then picks one of three states. While the info
 * is null and no error is flagged, it shows a skeleton. If an error is flagged, it shows an error
 * view whose reload calls bind again. Once info arrives, it shows a tab row over a horizontal
 * pager. The tab list is rebuilt from the loaded info on every recomposition, and the tab row and
 * the pager share one pager state so the selected tab and visible page stay in step.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.resources.theme.paddingPrimaryBottom
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonBaseBox
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSimpleListItemComposable
import ru.valvario.news.starter.model.ticker.TickerGeneralInfoData
import ru.valvario.news.starter.view.common.ErrorScreenComposable

/**
 * Info is read as info.value throughout, so each read tracks the view model's state and the screen
 * recomposes when the model publishes new ticker info or an error flag.
 */
@Composable
fun TickerScreen(
    tickerId: Int,
    model: TickerViewModel = koinViewModel()
){
    // Holds the view model's state object itself, read through info.value
    val info by remember {mutableStateOf(model.tickerInfo)}

    // LaunchedEffect keyed on Unit runs bind once when the screen enters composition, not on each
    // recomposition; it runs again only if the composable leaves and re-enters.
    LaunchedEffect(Unit) {
        model.bind(tickerId)
    }
    
    // Until info loads, the app bar title is an empty string and the feedback click passes a null
    // tickerData to the navigator.
    Scaffold(
        topBar = {
            RbcActionAppBar(
                info.value?.refinedName ?: "",
                iconRes = R.drawable.ic_report,
                onIconClick = {
                    val tickerData = info.value?.let { TickerGeneralInfoData(it, model.isFavorite.value) }
                    model.onDetailTickerFeedbackClick()
                    FragmentNavigator.goToFeedback(tickerData = tickerData)
                },
                onBackClick = {
                    FragmentNavigator.goBack()
                }
            )
        }
    ) { padding ->
        if (info.value != null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                // The order of this list is the page order, since both the tab row and the pager
                // index into it. For example, with dividends and a description but no obligation
                // or company info, the list is [TRADES, NEWS, DIVIDENS, ABOUT], and page 2 shows
                // dividends.
                val tabs = mutableListOf(TickerTabTag.TRADES, TickerTabTag.NEWS)

                // A null dividends object, a null list and an empty list all skip this tab.
                if (info.value?.dividends?.list?.isNotEmpty() == true) {
                    tabs.add(TickerTabTag.DIVIDENS)
                }

                if (info.value?.obligation != null) {
                    tabs.add(TickerTabTag.COUPONS)
                }

                if (info.value?.company?.info?.isNotEmpty() == true) {
                    tabs.add(TickerTabTag.RATES)
                }

                // Both a null description and an empty one leave out the ABOUT tab.
                if (info.value?.company?.description.isNullOrEmpty()
                        .not()) tabs.add(TickerTabTag.ABOUT)

                // The single pager state drives both selectedTabIndex and the pager, so swiping a
                // page moves the highlighted tab.
                val pagerState = rememberPagerState()
                // Coroutines launched in this scope are cancelled when this part of the screen
                // leaves composition.
                val scope = rememberCoroutineScope()

                // The empty indicator and divider lambdas replace the tab row's default underline
                // and bottom divider with nothing.
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
                    edgePadding = 12.dp,
                    indicator = {
                    },
                    divider = {
                    }
                ) {
                    TickerScreenTickerScreenClosure3x1x1(tabs, pagerState, scope, model)()
                }

                // Inside let, currentTickerInfo is a non-null snapshot of the info, while info
                // itself is also passed along for later reads.
                info.value?.let { currentTickerInfo ->
                    HorizontalPager(
                        count = tabs.size,
                        modifier = Modifier
                            .fillMaxSize(),
                        state = pagerState,
                    ) { page ->
                        TickerScreenTickerScreenClosure3x1x2x1(tabs, model, currentTickerInfo, info)(this, page)
                    }
                }
            }
        } else {
            // Here info is still null, so the isError flag alone decides between the loading
            // skeleton and the error view.
            if (!model.isError.value){
                TickerScreenSkeleton()
            } else {
                ErrorScreenComposable(onReloadClick = {
                    model.bind(tickerId)
                })
            }
        }

    }

}


/**
 * Draws static placeholder boxes in roughly the layout of a loaded screen: a row of tab chips, a
 * list item, a wide bar, a large block, a real rates heading, then range and rate rows.
 */
@Composable
fun TickerScreenSkeleton(){
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Five 72 by 32 dp boxes stand in for the tab row.
            repeat(5) {
                SkeletonBaseBox(
                    modifier = Modifier
                        .padding(5.dp)
                        .size(width = 72.dp, height = 32.dp)
                )
            }
        }
        SkeletonSimpleListItemComposable()
        SkeletonBaseBox(
            modifier = Modifier
                .fillMaxWidth()
                .paddingPrimaryStartEnd()
                .paddingPrimaryBottom()
                .height(32.dp)
        )
        SkeletonBaseBox(
            modifier = Modifier
                .height(232.dp)
                .fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.rates),
            modifier = Modifier.padding(20.dp),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.headlineTitle4
        )
        SkeletonTickerRange()
        Spacer(modifier = Modifier.height(16.dp))
        SkeletonTickerRange()
        SkeletonTickerRate()
        SkeletonTickerRate()
    }
}

/**
 * Draws one placeholder range: two equal bars on a line above a thin 6 dp bar.
 */
@Composable
fun SkeletonTickerRange() {
    Column(){
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            SkeletonBaseBox(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .height(18.dp))
            // The Row measures this unweighted spacer first, so it takes a third of the available
            // width and the two weighted boxes split the rest equally.
            Spacer(modifier = Modifier
                .fillMaxWidth(0.33f))
            SkeletonBaseBox(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .height(18.dp))
        }
        SkeletonBaseBox(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .paddingPrimaryStartEnd()
            .height(6.dp))
    }
}

/**
 * Draws one placeholder rate line made of two bars side by side.
 */
@Composable
fun SkeletonTickerRate() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // This box takes 80% of the row's width and the next box 80% of what remains. On a 400 dp
        // row that is 320 dp and then 64 dp, before padding.
        SkeletonBaseBox(modifier = Modifier
            .fillMaxWidth(0.8f)
            .paddingPrimaryStartEnd()
            .paddingSecondaryTopBottom()
            .height(18.dp))
        SkeletonBaseBox(modifier = Modifier
            .paddingSecondaryTopBottom()
            .fillMaxWidth(0.8f)
            .height(18.dp))
    }
}
