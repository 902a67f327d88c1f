/*
 * Stores each emitted list of waiting event ids in RbcCorporateMetrics and, once enough have built
 * up, no send is running and the device is online, sends them all as one batch.
 */
package ru.valvario.news.starter.rbc_metrica

import kotlinx.coroutines.flow.FlowCollector

internal object RbcCorporateMetricsInitClosure2x2 : FlowCollector<List<Int>> {


    override suspend fun emit(value: List<Int>) {

        RbcCorporateMetrics.waitingEventIds = value

        // With sendingBlockSize 10, a list of 12 ids passes and all 12 go in one batch.
        if (RbcCorporateMetrics.waitingEventIds.size >= RbcCorporateMetrics.sendingBlockSize
             && !RbcCorporateMetrics.isSendingInProgress.get()
        ) {

            if (RbcCorporateMetrics.connectivityService.isOnline) {

                val batch =
                    EventsBatch(
                        eventIds = RbcCorporateMetrics.waitingEventIds
                    )

              RbcCorporateMetrics.sendEvents(batch)

            }
        }
    }

}
