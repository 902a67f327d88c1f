/*
 * Each emitted list of waiting event ids is stored in the shared waitingEventIds field and may be
 * handed to sendEvents as one batch.
 */
package ru.valvario.metrics.domain

import kotlinx.coroutines.flow.FlowCollector
import ru.valvario.metrics.domain.model.EventsBatch

//Начинать чтение сообщений из бд только если набралось необходимое кол-во
internal class RbcCorporateMetricsImplClosure2x4(
    private val metrics: RbcCorporateMetricsImpl
) : FlowCollector<List<Int>> {

    override suspend fun emit(value: List<Int>) {
        metrics.waitingEventIds = value
        // With a block size of 10, a list of 9 ids is only stored, while 10 ids, no send running
        // and isOnline true start a send.
        if (metrics.waitingEventIds.size >= metrics.config.metricsSendingBlockSize
            && !metrics.isSendingInProgress.get()
            && metrics.isOnline()
        ) {
            metrics.sendEvents(EventsBatch(eventIds = metrics.waitingEventIds))
        }
    }

}
