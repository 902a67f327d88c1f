/*
 * Lists the kinds of tab on the ticker screen, each holding the string resource id shown as its
 * title.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen

import ru.valvario.news.starter.R

enum class TickerTabTag(val titleId: Int) {
  TRADES(R.string.trades),
  
  RATES(R.string.rates),
  
  COUPONS(R.string.coupons),
  
  DIVIDENS(R.string.dividends),
  
  NEWS(R.string.news),
  
  ABOUT(R.string.about);
}
