/*
 * Grid version of the ticker row builder: it casts items[index] to TickersItem, marks it added
 * when its id is in tickersIdsArray, and opens the ticker on click.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

class TickersListScreenPagerTabLambdaLambdaInlinedItemsIndexedDefaultClosure16x15x4(
    private val items: List<Any?>,
    private val viewModel: TickersListViewModel,
    private val state: TickersState
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val model = items[index] as TickersItem
        // forSearch is not passed here, so TickerListItem's default value applies, while the list
        // version passes false.
        TickerListItem(
            isAdded = (viewModel.tickersIdsArray.value)
                .contains(model.emitbaseId.toString()),
            model = model,
            viewModel = viewModel,
            state = state,
            onClicked = {
                viewModel.goToTicker(it.emitbaseId)
            }
        )
    }
}
