/*
 * Draws one Material Tab for each TickerTabTag in list, in list order, and ties each tab to the
 * pager page with the same index. A tab shows as selected when pagerState.currentPage equals its
 * index, so the highlight follows the pager and not any local state. A click launches a coroutine
 * on the supplied scope that animates the pager to that page and then reports a metrics event
 * chosen by the tag. The order of list must therefore match the page order of the pager's content.
 */
package ru.valvario.news.starter.view.ticker_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors

internal class TickerScreenTickerScreenClosure3x1x1(
    private val list: List<TickerTabTag>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        // The index also serves as the page number. For example, with list [TRADES, NEWS],
        // clicking NEWS scrolls to page 1, and the tab turns selected once currentPage becomes 1.
        list.forEachIndexed { index, tickerTabTag ->
            val selected = (pagerState.currentPage == index)

            // The 8dp rounded clip comes after the 4dp horizontal padding, so the corners round
            // the inner area. The background appended below is drawn inside that clip.
            val modifier = Modifier
                .height(32.dp)
                .padding(horizontal = 4.dp)
                .wrapContentHeight()
                .wrapContentWidth()
                .clip(RoundedCornerShape(8.dp))

            Tab(
                selected = selected,
                onClick = {
                    coroutineScope.launch {
                        // The event is sent only after the scroll animation returns, because both
                        // steps run in order in the same coroutine. If the scroll is cancelled, no
                        // event is reported.
                        pagerState.animateScrollToPage(index)

                        // Report the opened tab to the metrics
                        when (tickerTabTag) {
                            // This when is used as an expression, so it must cover every
                            // TickerTabTag. A new constant without an event name here will not
                            // compile.
                            TickerTabTag.TRADES -> "DetailTickerSalespageClicked"
                            TickerTabTag.RATES -> "DetailTickerValuespageClicked"
                            TickerTabTag.COUPONS -> "DetailTickerCouponpageClicked"
                            TickerTabTag.DIVIDENS -> "DetailTickerDividendspageClicked"
                            TickerTabTag.NEWS -> "DetailTickerNewsPageClicked"
                            TickerTabTag.ABOUT -> "DetailTickerInfopageClicked"
                        }.also {
                            RbcMetrics.reportEvent(it)
                        }
                    }
                },
                modifier = modifier.background(
                    if (selected) MaterialTheme.rbcColors.rbcMain
                    else MaterialTheme.rbcColors.fillPrimary
                ),
                text = {
                    Text(
                        stringResource(tickerTabTag.titleId),
                        color = if (selected) MaterialTheme.rbcColors.textFixedAltPrimary
                        else MaterialTheme.rbcColors.textPrimary,
                        style = Type.body3
                    )
                }
            )
        }
    }
}
