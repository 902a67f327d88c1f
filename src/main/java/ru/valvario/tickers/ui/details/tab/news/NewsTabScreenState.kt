/*
 * Tab state that holds only the news list UI model.
 */
package ru.valvario.tickers.ui.details.tab.news

import ru.valvario.articlelist.api.TickerNewsTabUiModel
import ru.valvario.tickers.ui.details.tab.TabScreenState

data class NewsTabScreenState(
    val model: TickerNewsTabUiModel,
) : TabScreenState
