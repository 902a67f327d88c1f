/*
 * Maps a list position and a ticker to its key for lazy list items. Compose needs these keys to be
 * unique within one list.
 */
package ru.valvario.news.starter.view.tickers.compose

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

// Item key: the ticker's emitbase id.
internal object TickersContentPagerTabClosure3x1x1 : Function2<Int, TickersItem, Any> {
    override fun invoke(
        index: Int,
        item: TickersItem,
    ): Any = item.emitbaseId
}
