/*
 * Composable item builder for search results: each index renders TickerListItem in search mode,
 * and clicks go to the caller's onClicked instead of the view model.
 */
package ru.valvario.news.starter.view.tickers.tickers_list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem

/*
 этот блок записей в списке с результатами поиска
*/
internal class TickersListScreenSearchBlockClosure1x1(
    private val viewModel: TickersListViewModel,
    private val state: TickersState,
    private val items: List<TickersItem>,
    private val onClicked: (TickersItem) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // isAdded is not passed here; the click handler ignores its argument and passes
        // items[index] again when the click happens.
        TickerListItem(
            forSearch = true,
            model = items[index],
            viewModel = viewModel,
            state = state,
            onClicked = {
                onClicked(items[index])
            }
        )
    }
}
