/*
 * Picks the composable for one pager page by looking up the tag at that page index in list. It
 * renders the matching tab with input from data, the view model or the nested info state. Tabs
 * that read optional fields use !!, so a tag whose field is null throws a NullPointerException
 * when its page is composed.
 */
package ru.valvario.news.starter.view.ticker_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import ru.valvario.news.starter.model.ticker.TickerInfoData
import ru.valvario.news.starter.view.ticker_screen.tabs.AboutTickerTab
import ru.valvario.news.starter.view.ticker_screen.tabs.CouponTickerTab
import ru.valvario.news.starter.view.ticker_screen.tabs.DividendsTickerTab
import ru.valvario.news.starter.view.ticker_screen.tabs.NewsTickerTab
import ru.valvario.news.starter.view.ticker_screen.tabs.RatesTickerTab
import ru.valvario.news.starter.view.ticker_screen.tabs.TradesTickerTab

@OptIn(ExperimentalPagerApi::class)
internal class TickerScreenTickerScreenClosure3x1x2x1(
    private val list: List<TickerTabTag>,
    private val viewModel: TickerViewModel,
    private val data: TickerInfoData,
    private val info: MutableState<MutableState<TickerInfoData?>>,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // page must be a valid index into list. Any tag not named below, which here means only
        // ABOUT, falls to the else branch. That branch shows the company description, or
        // refinedName when the description is null.
        when (list[page]) {
            TickerTabTag.TRADES -> TradesTickerTab(viewModel = viewModel)
            // NEWS takes emitbaseId from the nested state, not from data.
            TickerTabTag.NEWS -> NewsTickerTab(tickerId = info.value.value?.emitbaseId!!.toString())
            TickerTabTag.DIVIDENS -> DividendsTickerTab(dividendsData = data.dividends!!)
            TickerTabTag.COUPONS -> CouponTickerTab(
                obligationData = data.obligation!!, currency = data.currency
            )
            TickerTabTag.RATES -> RatesTickerTab(companyInfo = data.company?.info!!)
            else -> AboutTickerTab(info = data.company?.description ?: data.refinedName)
        }
    }
}
