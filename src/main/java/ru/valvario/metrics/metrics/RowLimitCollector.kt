/*
 * Collects the event row count and trims the table to metricsHardLimit: with a limit of 1000 and
 * 1005 rows, the five oldest rows are deleted. A failed deletion is passed to the listener if one
 * is set.
 */
package ru.valvario.metrics.metrics

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NestedBlockDepth")
internal class RowLimitCollector(private val metrics: RbcCorporateMetrics) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value <= metrics.config.metricsHardLimit) return
        val number = value - metrics.config.metricsHardLimit.toInt()
        metrics.repository.deleteFirstRows(number).exceptionOrNull()?.let {
            metrics.listener?.onError(it)
        }
    }
}
