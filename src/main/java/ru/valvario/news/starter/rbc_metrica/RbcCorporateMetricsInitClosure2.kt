/*
 * Runs as a suspend block that first sends any stored events batch, then collects waiting event
 * ids from the repository, queried with sendingBlockSize, into RbcCorporateMetricsInitClosure2x2.
 */
package ru.valvario.news.starter.rbc_metrica

import kotlinx.coroutines.CoroutineScope

/**
 * Отправляем сохранённую пачку событий и подписываемся на идентификаторы ожидающих отправки событий
 * */
internal class RbcCorporateMetricsInitClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed read yields null from getOrNull, so sending is skipped.
        RbcCorporateMetrics.repository.getEventsBatch().getOrNull()?.let {
            RbcCorporateMetrics.sendEvents(batch = it)
        }
        RbcCorporateMetrics.repository
            .getWaitingEventIds(RbcCorporateMetrics.sendingBlockSize)
            .collect(RbcCorporateMetricsInitClosure2x2)
    }
}
