package ru.valvario.news.starter.rbc_metrica

import kotlinx.coroutines.flow.FlowCollector

/**
 * При смене сессии принудительно очищаем список запланированных событий CTR
 * */
internal object CtrViewedEventsClearer : FlowCollector<Unit> {
    /**
     * Each session update wipes the scheduled CTR events, so they never carry over between
     * sessions.
     */
    override suspend fun emit(value: Unit) {
        synchronized(RbcCorporateMetrics.ctrViewedEvents) {
            RbcCorporateMetrics.ctrViewedEvents.clear()
        }
    }
}
