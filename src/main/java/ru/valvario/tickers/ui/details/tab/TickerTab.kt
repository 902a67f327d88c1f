/*
 * Ticker detail tabs in declaration order, each picking its title from Strings.
 */
package ru.valvario.tickers.ui.details.tab

import ru.valvario.tickers.ui.Strings

enum class TickerTab(val title: Strings.() -> String) {
    Trades({ trades }),
    Rates({ rates }),
    Coupons({ coupons }),
    Dividends({ dividends }),
    News({ news }),
    About({ about })
}
