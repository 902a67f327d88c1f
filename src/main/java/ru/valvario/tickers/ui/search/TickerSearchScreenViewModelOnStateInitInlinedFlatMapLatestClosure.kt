/*
 * Maps each query string to a flow that emits the view model's search result for that query into
 * the downstream collector.
 */
package ru.valvario.tickers.ui.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// flatMapLatest transform: emits the search result for each query
class TickerSearchScreenViewModelOnStateInitInlinedFlatMapLatestClosure(
    private val model: TickerSearchScreenViewModel
) : suspend (FlowCollector<TickerSearchScreenState.Content>, String) -> Unit {
    /**
     * emitAll collects a one-element flow, so each query yields exactly one value once search
     * returns.
     */
    override suspend operator fun invoke(collector: FlowCollector<TickerSearchScreenState.Content>, value: String) =
        collector.emitAll(
            flow { emit(model.search(value)) }
        )
}
