/*
 * Error handler for a flow of id lists that neither emits to the collector nor rethrows.
 */
package ru.valvario.metrics.domain

import kotlinx.coroutines.flow.FlowCollector

internal class RbcCorporateMetricsImplClosure2x3 : suspend (FlowCollector<List<Int>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Int>>, e: Throwable) {
        // Ошибки потока ожидающих событий игнорируются
    }

}
