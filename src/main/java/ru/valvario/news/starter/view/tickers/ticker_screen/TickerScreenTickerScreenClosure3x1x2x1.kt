/*
 * Renders the body of one pager page. It looks up the tag at that page index in the list and picks
 * the matching tab composable. Trades receive the view model, news reads the emitbase id from the
 * mutable info state, and the other tabs take fields from the fixed tickerInfo value. ABOUT, and
 * any tag that no earlier branch matches, falls through to the final branch.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerScope
import ru.valvario.news.starter.model.ticker.TickerInfoData
import ru.valvario.news.starter.view.ticker_screen.tabs.AboutTickerTab
import ru.valvario.news.starter.view.tickers.ticker_screen.tabs.CouponTickerTab
import ru.valvario.news.starter.view.tickers.ticker_screen.tabs.DividendsTickerTab
import ru.valvario.news.starter.view.tickers.ticker_screen.tabs.NewsTickerTab
import ru.valvario.news.starter.view.tickers.ticker_screen.tabs.RatesTickerTab
import ru.valvario.news.starter.view.tickers.ticker_screen.tabs.TradesTickerTab

// Pager page content: shows the tab matching the page index.
internal class TickerScreenTickerScreenClosure3x1x2x1(
  private val list: List<TickerTabTag>,
  private val viewModel: TickerViewModel,
  private val tickerInfo: TickerInfoData,
  private val infoState: MutableState<TickerInfoData?>
) : @Composable (PagerScope, Int) -> Unit {
  
  @Composable
  override fun invoke(
    pagerScope: PagerScope,
    page: Int
  ) {
    // The page must be a valid index into the list, or this lookup throws.
    val tabTag: TickerTabTag = list[page]
    if (tabTag === TickerTabTag.TRADES) {
      TradesTickerTab(viewModel)
    } else if (tabTag === TickerTabTag.NEWS) {
      // A NEWS page needs the state to be non-null and to hold an emitbaseId, because the !!
      // throws on null.
      val emitbaseId: Int? = infoState.value?.emitbaseId
      NewsTickerTab(emitbaseId!!.toString())
    } else if (tabTag === TickerTabTag.DIVIDENS) {
      DividendsTickerTab(tickerInfo.dividends!!)
    } else if (tabTag === TickerTabTag.COUPONS) {
      CouponTickerTab(tickerInfo.obligation!!, tickerInfo.currency)
    } else if (tabTag === TickerTabTag.RATES) {
      RatesTickerTab(tickerInfo.company?.info!!)
    } else {
      // Uses refinedName when the company or its description is null.
      AboutTickerTab(tickerInfo.company?.description ?: tickerInfo.refinedName)
    }
  }
}
