/*
 * Runs as a suspend function over a CoroutineScope and always yields a Result, sending any caught
 * Exception to RbcMetrics.reportException before returning it as a failure.
 */
package ru.valvario.news.starter.rbc_metrica.repository

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.common.RbcMetrics

internal class EventRepositoryDeleteOutdatedEventsClosure2 : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return try {
            // Устаревшие события сейчас не удаляются
            Result.success(Unit)
        } catch (e: Exception) {
            RbcMetrics.reportException(e)
            Result.failure(e)
        }
    }
}
