/*
 * Flow body for a periodic timer; the loop has no exit, so only cancellation or a failing emit
 * ends it.
 */
package ru.valvario.tickers.ui.list

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits a tick every 30 seconds, forever
internal class TickersListViewModelClosure1x1 : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        while (true) {
            // The first tick arrives 30 000 ms after collection starts, not immediately.
            delay(30000)
            collector.emit(Unit)
        }
    }
}
