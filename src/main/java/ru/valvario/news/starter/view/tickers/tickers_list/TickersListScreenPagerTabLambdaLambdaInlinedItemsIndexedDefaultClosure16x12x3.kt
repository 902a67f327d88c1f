/*
 * Composable row builder for a lazy list: for each index it renders TickerListItem outside search
 * mode, marks whether the ticker is added and opens the ticker through the view model on click.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

class TickersListScreenPagerTabLambdaLambdaInlinedItemsIndexedDefaultClosure16x12x3(
    private val items: List<Any?>,
    private val viewModel: TickersListViewModel,
    private val state: TickersState
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The cast throws if the element is null or not a TickersItem, so items must hold only
        // TickersItem values.
        val model = items[index] as TickersItem
        // isAdded is true when the current tickersIdsArray value contains emitbaseId as a string,
        // for example id 42 matches "42".
        TickerListItem(
            forSearch = false,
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
