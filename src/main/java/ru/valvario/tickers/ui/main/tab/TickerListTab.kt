/*
 * Lists the ticker list tabs, each pairing a fixed id string with a function that reads its
 * localized title from whichever Strings instance is passed in.
 */
package ru.valvario.tickers.ui.main.tab

import ru.valvario.tickers.ui.Strings

enum class TickerListTab(val id: String, val title: (Strings) -> String) {
    Favorites("favorites", { strings -> strings.tickerListTabFavorite }),
    Share("share", { strings -> strings.tickerListTabShare }),
    Currency("currency", { strings -> strings.tickerListTabCurrency }),
    Bond("bond", { strings -> strings.tickerListTabBond }),
    Goods("goods", { strings -> strings.tickerListTabGoods }),
}
