package ru.valvario.news.starter.rbc_metrica

import kotlinx.coroutines.CoroutineScope

/**
 * Слушаем обновления сессии и очищаем список событий CTR
 * */
internal class RbcCorporateMetricsInitClosure3 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the session flow stays active.
        RbcCorporateMetrics.sessionManager
            .sessionUpdateFlow
            .collect(CtrViewedEventsClearer)
    }
}
