/*
 * Lists the ticker screen's tabs, each with the string resource used as its title. Both the tab
 * row and the pager content switch on these constants.
 */
package ru.valvario.news.starter.view.ticker_screen

import androidx.annotation.StringRes
import ru.valvario.news.starter.R

enum class TickerTabTag(@StringRes val titleId: Int) {
    TRADES(R.string.trades),
    RATES(R.string.rates),
    COUPONS(R.string.coupons),
    DIVIDENS(R.string.dividends),
    NEWS(R.string.news),
    ABOUT(R.string.about),
}
