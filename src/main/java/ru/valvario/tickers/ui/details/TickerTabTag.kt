/*
 * Enumerates the ticker card tabs, each paired with its title string resource; declaration order
 * sets each tab's ordinal.
 */
package ru.valvario.tickers.ui.details

import androidx.annotation.StringRes
import ru.valvario.tickers.R

internal enum class TickerTabTag(
    @StringRes val titleId: Int
) {
    Trades(R.string.trades),
    Rates(R.string.rates),
    Coupons(R.string.coupons),
    Dividends(R.string.dividends),
    News(R.string.news),
    About(R.string.about)
}
