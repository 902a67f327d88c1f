/*
 * Loops forever in its coroutine, sending the in-memory waiting event ids as one batch every
 * timerInterval, but only while the device is online and no send is running.
 */
package ru.valvario.news.starter.rbc_metrica

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Каждый интервал отправляем ожидающие события на сервер
 * */
internal class RbcCorporateMetricsInitClosure4 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first check happens one full interval after start.
        delay(RbcCorporateMetrics.timerInterval)

        while (true) {
            RbcCorporateMetrics.run {
                if (waitingEventIds.isNotEmpty()
                    && connectivityService.isOnline
                    && !isSendingInProgress.get()
                ) {
                    sendEvents(EventsBatch(eventIds = waitingEventIds))
                }
            }
            delay(RbcCorporateMetrics.timerInterval)
        }
    }
}
