/*
 * Stores each emitted list of waiting event ids on the metrics object. Once at least
 * metricsSendingBlockSize ids are waiting, it sends them as one batch, but only if no sending is
 * in progress and isOnline returns true.
 */
package ru.valvario.metrics.metrics

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.metrics.model.EventsBatch

@Suppress("NestedBlockDepth")
internal class RbcCorporateMetricsClosure2x3(private val metrics: RbcCorporateMetrics) :
    FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        metrics.waitingEventIds = value
        if (metrics.waitingEventIds.size >= metrics.config.metricsSendingBlockSize) {
            if (!metrics.isSendingInProgress.get() && metrics.isOnline()) {
                metrics.sendEvents(EventsBatch(ids = metrics.waitingEventIds))
            }
        }
    }
}
